/*
 * Composable of the app. Compose cannot run here, so its body records its call, with the
 * arguments it was given, into the composer.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SectionContentKt {
    public static void SectionContent(float border, String title, ThemeColors theme, Function0 trailing, Function0 subtitle,
                                      Function0 leading, Function0 headline, Function0 supporting, boolean enabled,
                                      Function0 overline, boolean selected, UiComposer composer, int changed, int defaults) {
        composer.emit("SectionContent", border, title, theme, trailing, subtitle, leading, headline, supporting, enabled, overline,
                selected, changed, defaults);
    }
}
