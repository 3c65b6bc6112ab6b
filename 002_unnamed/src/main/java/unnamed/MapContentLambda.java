/*
 * Holds the arguments of one map content call so it can be replayed when the composer asks for
 * that content again. kind selects MapContent, MapContentWithReset or MapContentWithSource. kind
 * also decides what extraArgument and callback hold: a second palette and a function, a reset
 * event and a function, or a map source and a handler. Each replay passes the stored arguments
 * together with the given composer.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import tr.halil.et5.Et5App;
import tr.halil.et5.map.Fix;

public final class MapContentLambda implements Function2 {
    public final int kind;
    public final Et5App app;
    public final ChargeViewModel viewModel;
    public final Object extraArgument;
    public final Fix fix;
    public final MapOptions mapOptions;
    public final boolean isDarkTheme;
    public final MapPalette palette;
    public final Object callback;
    /**
     * Stored unchanged; each invoke derives fresh flags from it, with the low bit set first.
     */
    public final int changedFlags;

    public MapContentLambda(Et5App et5App, ChargeViewModel chargeViewModel, Object extraArgument, Fix fix, MapOptions mapOptions, boolean isDarkTheme, MapPalette mapPalette, Object mapCallback, int changedFlags, int kind) {
        this.kind = kind;
        this.app = et5App;
        this.viewModel = chargeViewModel;
        this.extraArgument = extraArgument;
        this.fix = fix;
        this.mapOptions = mapOptions;
        this.isDarkTheme = isDarkTheme;
        this.palette = mapPalette;
        this.callback = mapCallback;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        switch (this.kind) {
            case 0: {
                UiComposer composer = (UiComposer) composerArg;
                int updateChangedFlags = UpdateUtils.updateChangedFlags(this.changedFlags | 1);
                // Here extraArgument is passed as the second palette, directly after palette.
                MapContentKt.MapContent(this.app, this.viewModel, this.fix, this.mapOptions, this.isDarkTheme, this.palette, (MapPalette) this.extraArgument, (Function1) this.callback, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                UiComposer composer = (UiComposer) composerArg;
                int updateChangedFlags = UpdateUtils.updateChangedFlags(this.changedFlags | 1);
                // In this branch extraArgument must be a ChargeResetEvent, and it goes before fix
                // in the argument list.
                MapContentKt.MapContentWithReset(this.app, this.viewModel, (ChargeResetEvent) this.extraArgument, this.fix, this.mapOptions, this.isDarkTheme, this.palette, (Function1) this.callback, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            default: {
                UiComposer composer = (UiComposer) composerArg;
                int updateChangedFlags = UpdateUtils.updateChangedFlags(this.changedFlags | 1);
                // The default branch covers every kind other than 0 and 1, so extraArgument must
                // be a MapSource and callback a MapHandler, or the casts fail.
                MapContentKt.MapContentWithSource(this.app, this.viewModel, (MapSource) this.extraArgument, this.fix, this.mapOptions, this.isDarkTheme, this.palette, (MapHandler) this.callback, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Shortcut for kind 0: stores the second palette in extraArgument and the function in
     * callback, ready for the MapContent branch.
     */
    public MapContentLambda(Et5App et5App, ChargeViewModel chargeViewModel, Fix fix, MapOptions mapOptions, boolean isDarkTheme, MapPalette mapPalette, MapPalette secondPalette, Function1 onChange, int changedFlags) {
        this.kind = 0;
        this.app = et5App;
        this.viewModel = chargeViewModel;
        this.fix = fix;
        this.mapOptions = mapOptions;
        this.isDarkTheme = isDarkTheme;
        this.palette = mapPalette;
        this.extraArgument = secondPalette;
        this.callback = onChange;
        this.changedFlags = changedFlags;
    }
}
