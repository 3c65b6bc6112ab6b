/*
 * A composable modifier factory. Each call reads the current indication from a composition local
 * and builds a clickable modifier through androidx.compose.foundation.ClickableKt.clickable. That
 * call receives the stored enabled flag, label, interaction source and click handler, plus a
 * remembered source when one is needed.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class ClickableSurfaceFactory extends Lambda implements Function3 {
    public final boolean enabled;
    public final String label;
    public final Role interactionSource;
    public final Function0 onClick;

    public ClickableSurfaceFactory(boolean enabled, String label, Role interactionSource, Function0 onClick) {
        super(3);
        this.enabled = enabled;
        this.label = label;
        this.interactionSource = interactionSource;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier modifier = (Modifier) obj;
        UiComposer composer = (UiComposer) obj2;
        ((Number) obj3).intValue();
        composer.startReplaceGroup(-756081143);
        Indication indication = (Indication) composer.consume(androidx.compose.foundation.IndicationKt.LocalIndication);
        MutableInteractionSource source = null;
        // When the indication is an IndicationNodeFactory, no remembered value is needed and source
        // stays null; otherwise the value from InteractionSourceFactory.create is kept in the
        // composer.
        if (indication instanceof IndicationNodeFactory) {
            composer.startReplaceGroup(617653824);
            composer.end(false);
        } else {
            composer.startReplaceGroup(617786442);
            Object remembered = composer.rememberedValue();
            // ComposerEmpty.VALUE marks an empty slot; only then is a new value created, so later
            // recompositions get the same object back.
            if (remembered == ComposerEmpty.VALUE) {
                remembered = InteractionSourceFactory.create(composer);
            }
            composer.end(false);
            source = (MutableInteractionSource) remembered;
        }
        Modifier result = androidx.compose.foundation.ClickableKt.clickable(EmptyModifier.INSTANCE, source, indication, this.enabled, this.label, this.interactionSource, this.onClick);
        // Closes the group opened with startReplaceGroup(-756081143); every startReplaceGroup is
        // paired with an end(false) in nesting order, which the composer needs to keep its group
        // structure aligned.
        composer.end(false);
        return result;
    }
}
