/* Stand-in for Compose's clickable modifier factory: adds a recorded clickable element. */
package androidx.compose.foundation;

import kotlin.jvm.functions.Function0;

import unnamed.Role;
import unnamed.Indication;
import unnamed.Modifier;
import unnamed.MutableInteractionSource;

public final class ClickableKt {
    public static Modifier clickable(Modifier modifier, MutableInteractionSource source, Indication indication, boolean enabled, String label, Role role, Function0 onClick) {
        return modifier.then("clickable", source, indication, enabled, label, role, onClick);
    }
}
