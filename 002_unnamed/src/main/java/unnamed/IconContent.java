/*
 * Composable content lambda that draws one of three icons in the theme's color, all sized 16.
 * Variants 0 and 1 draw the ColorConstants.primary or ColorConstants.secondary image, and any
 * other value draws the Wi-Fi icon.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import tr.halil.et5.ui.home.PIco;

public final class IconContent implements Function2 {
    public final int variant;
    public final ThemeColors theme;

    public IconContent(ThemeColors themeColors, int variant) {
        this.variant = variant;
        this.theme = themeColors;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        // All three branches share the same skip rule and always return Unit; only the icon that
        // is drawn differs.
        switch (this.variant) {
            case 0: {
                UiComposer composer = (UiComposer) composerArg;
                // Skip when nothing changed and the composer allows skipping
                if ((((Number) changed).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipGroup();
                } else {
                    // Drawn whenever the skip test fails, with the same size and color as the
                    // secondary variant.
                    IconCompose.Icon(ColorConstants.primary, null, androidx.compose.foundation.layout.SizeKt.size(EmptyModifier.INSTANCE, 16), this.theme.color, composer, 438);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                UiComposer composer = (UiComposer) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipGroup();
                } else {
                    IconCompose.Icon(ColorConstants.secondary, null, androidx.compose.foundation.layout.SizeKt.size(EmptyModifier.INSTANCE, 16), this.theme.color, composer, 438);
                }
                return Unit.INSTANCE;
            }
            default: {
                UiComposer composer = (UiComposer) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipGroup();
                } else {
                    // The Wi-Fi branch takes the size 16 directly rather than through a modifier.
                    WifiIconKt.WifiIcon(PIco.WIFI, this.theme.color, 16, null, 0.0F, composer, 390, 24);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
