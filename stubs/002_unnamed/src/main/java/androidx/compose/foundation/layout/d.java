/* Stand-in for Compose's size modifier factory. */
package androidx.compose.foundation.layout;

import unnamed.cx0;

public final class d {
    public static cx0 n(cx0 modifier, float dp) {
        return modifier.then("size", dp);
    }
}
