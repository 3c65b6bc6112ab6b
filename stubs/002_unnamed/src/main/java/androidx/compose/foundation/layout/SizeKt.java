/* Stand-in for Compose's size modifier factory. */
package androidx.compose.foundation.layout;

import unnamed.Modifier;

public final class SizeKt {
    public static Modifier size(Modifier modifier, float dp) {
        return modifier.then("size", dp);
    }
}
