/*
 * Captures every argument of one SectionContentKt.SectionContent call and replays them, in the
 * same order, with whatever composer invoke receives. Only the changed flags are altered on
 * replay; defaultFlags passes through as stored.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SectionContent implements Function2 {
    public final float border;
    public final String title;
    public final ThemeColors theme;
    public final Function0 trailingContent;
    public final Function0 subtitleContent;
    public final Function0 leadingContent;
    public final Function0 headlineContent;
    public final Function0 supportingContent;
    public final boolean enabled;
    public final Function0 overlineContent;
    public final boolean selected;
    public final int changed;
    public final int defaultFlags;

    /**
     * Arguments are stored by position: the first supplier becomes trailingContent, followed by
     * the subtitle, leading, headline and supporting content. The sixth supplier, which comes
     * after enabled, becomes overlineContent.
     */
    public SectionContent(float border, String title, ThemeColors theme, Function0 trailingContent, Function0 subtitleContent, Function0 leadingContent, Function0 headlineContent, Function0 supportingContent, boolean enabled, Function0 overlineContent, boolean selected, int changed, int defaultFlags) {
        this.border = border;
        this.title = title;
        this.theme = theme;
        this.trailingContent = trailingContent;
        this.subtitleContent = subtitleContent;
        this.leadingContent = leadingContent;
        this.headlineContent = headlineContent;
        this.supportingContent = supportingContent;
        this.enabled = enabled;
        this.overlineContent = overlineContent;
        this.selected = selected;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        UiComposer composer = (UiComposer) object;
        // The low bit is forced on before updateChangedFlags, and the second invoke argument is
        // never read.
        int updateChangedFlags = UpdateUtils.updateChangedFlags(this.changed | 1);
        boolean selected = this.selected;
        int defaultFlags = this.defaultFlags;
        // selected is passed after overlineContent and before the composer, in the same place it
        // holds in the constructor.
        SectionContentKt.SectionContent(this.border, this.title, this.theme, this.trailingContent, this.subtitleContent, this.leadingContent, this.headlineContent, this.supportingContent, this.enabled, this.overlineContent, selected, composer, updateChangedFlags, defaultFlags);
        return Unit.INSTANCE;
    }
}
