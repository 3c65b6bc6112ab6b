/*
 * Composable of the app. Compose cannot run here, so its body records its call, with the
 * arguments it was given, into the composer.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import tr.halil.et5.Et5App;
import tr.halil.et5.map.Fix;

/**
 * Each function passes its arguments unchanged to composer.emit under its own name, so a recording
 * composer can tell which variant ran and with what.
 */
public final class MapContentKt {
    public static void MapContent(Et5App app, ChargeViewModel viewModel, Fix fix, MapOptions options, boolean dark, MapPalette palette,
                                  MapPalette secondPalette, Function1 onChange, UiComposer composer, int changed) {
        // The three variants differ only in their middle arguments: a second palette with an
        // onChange callback, a reset event, or a map source with a handler.
        composer.emit("MapContent", app, viewModel, fix, options, dark, palette, secondPalette, onChange, changed);
    }

    public static void MapContentWithReset(Et5App app, ChargeViewModel viewModel, ChargeResetEvent event, Fix fix, MapOptions options,
                                           boolean dark, MapPalette palette, Function1 onChange, UiComposer composer, int changed) {
        composer.emit("MapContentWithReset", app, viewModel, event, fix, options, dark, palette, onChange, changed);
    }

    public static void MapContentWithSource(Et5App app, ChargeViewModel viewModel, MapSource source, Fix fix, MapOptions options,
                                            boolean dark, MapPalette palette, MapHandler handler, UiComposer composer, int changed) {
        composer.emit("MapContentWithSource", app, viewModel, source, fix, options, dark, palette, handler, changed);
    }
}
