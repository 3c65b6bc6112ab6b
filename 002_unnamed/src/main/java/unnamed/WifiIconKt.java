/*
 * Composable of the app. Compose cannot run here, so its body records its call, with the
 * arguments it was given, into the composer.
 */
package unnamed;

import tr.halil.et5.ui.home.PIco;

public final class WifiIconKt {
    /** defaults bit 8 leaves the modifier at its default, bit 16 the extra padding at 0. */
    public static void WifiIcon(PIco icon, long color, float size, Modifier modifier, float extra, UiComposer composer, int changed, int defaults) {
        if ((defaults & 8) != 0) {
            modifier = EmptyModifier.INSTANCE;
        }
        if ((defaults & 16) != 0) {
            extra = 0f;
        }
        composer.emit("WifiIcon", icon, color, size, modifier, extra);
    }
}
