/* Stand-in for Compose's clickable modifier factory: adds a recorded clickable element. */
package androidx.compose.foundation;

import kotlin.jvm.functions.Function0;

import unnamed.O11;
import unnamed.T70;
import unnamed.cx0;
import unnamed.mA0;

public final class a {
    public static cx0 d(cx0 modifier, mA0 source, T70 indication, boolean enabled, String label, O11 role, Function0 onClick) {
        return modifier.then("clickable", source, indication, enabled, label, role, onClick);
    }
}
