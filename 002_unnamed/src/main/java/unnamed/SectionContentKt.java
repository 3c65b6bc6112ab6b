/*
 * Composable of the app. Compose cannot run here, so its body records its call, with the
 * arguments it was given, into the composer.
 */
package unnamed;

public final class SectionContentKt {
    public static void SectionContent(float border, String title, ThemeColors theme, SupplierFunction trailing, SupplierFunction subtitle,
                                      SupplierFunction leading, SupplierFunction headline, SupplierFunction supporting, boolean enabled,
                                      SupplierFunction overline, boolean selected, UiComposer composer, int changed, int defaults) {
        composer.emit("SectionContent", border, title, theme, trailing, subtitle, leading, headline, supporting, enabled, overline,
                selected, changed, defaults);
    }
}
