/*
 * A composable modifier factory. Each call reads the current indication from a composition local
 * and builds a clickable modifier through androidx.compose.foundation.a.d. That call receives the
 * stored enabled flag, label, interaction source and click handler, plus a remembered source when
 * one is needed.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class ClickableSurfaceFactory extends Lambda implements Function3 {
    public final boolean enabled;
    public final String label;
    public final O11 interactionSource;
    public final Function0 onClick;

    public ClickableSurfaceFactory(boolean enabled, String label, O11 interactionSource, Function0 onClick) {
        super(3);
        this.enabled = enabled;
        this.label = label;
        this.interactionSource = interactionSource;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        cx0 modifier = (cx0) obj;
        UiComposer composer = (UiComposer) obj2;
        ((Number) obj3).intValue();
        composer.Z(-756081143);
        T70 indication = (T70) composer.l(androidx.compose.foundation.d.a);
        mA0 source = null;
        // When the indication is an X70, no remembered value is needed and source stays null;
        // otherwise the value from ks.g is kept in the composer.
        if (indication instanceof X70) {
            composer.Z(617653824);
            composer.q(false);
        } else {
            composer.Z(617786442);
            Object remembered = composer.N();
            // qu.a marks an empty slot; only then is a new value created, so later recompositions
            // get the same object back.
            if (remembered == qu.a) {
                remembered = ks.g(composer);
            }
            composer.q(false);
            source = (mA0) remembered;
        }
        cx0 result = androidx.compose.foundation.a.d(Zw0.b, source, indication, this.enabled, this.label, this.interactionSource, this.onClick);
        // Closes the group opened with Z(-756081143); every Z is paired with a q(false) in nesting
        // order, which the composer needs to keep its group structure aligned.
        composer.q(false);
        return result;
    }
}
