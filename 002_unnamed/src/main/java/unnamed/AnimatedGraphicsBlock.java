/*
 * Single-argument callback whose behaviour is chosen by index, reading a value from source on each
 * call. Indices 0, 1, 5 and 6 call source for a draw target and ignore its result. Index 4 turns
 * the value into a pixel offset, index 9 returns it, and every other index sets a layer's alpha
 * from it, sometimes after remapping.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AnimatedGraphicsBlock implements Function1 {

    public final int index;

    public final Function0 source;

    public AnimatedGraphicsBlock(Function0 source, int index) {
        this.index = index;
        this.source = source;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                DrawTarget draw = (DrawTarget) obj;
                // source is called and its result is not used; Unit is returned.
                this.source.invoke();
                return Unit.INSTANCE;
            case 1:
                DrawTarget draw2 = (DrawTarget) obj;
                this.source.invoke();
                return Unit.INSTANCE;
            case 2:
                LayerScope graphicsLayer = (LayerScope) obj;
                // Remaps 0.512..1 onto 0..1 and then clamps. For example, 0.756 gives 0.244 /
                // 0.488 = 0.5, and anything below 0.512 gives 0.
                graphicsLayer.setAlpha(Ranges.coerceIn((((Number) this.source.invoke()).floatValue() - 0.512f) / 0.488f, 0.0f, 1.0f));
                return Unit.INSTANCE;
            case 3:
                LayerScope graphicsLayer2 = (LayerScope) obj;
                // The alpha is 1 minus the value, clamped; 0.25 gives 0.75, and 1.3 gives 0.
                graphicsLayer2.setAlpha(Ranges.coerceIn(1.0f - ((Number) this.source.invoke()).floatValue(), 0.0f, 1.0f));
                return Unit.INSTANCE;
            case 4:
                // A null receiver makes the parameter check throw before source is read.
                NullChecks.checkParameterNotNull("$this$offset", (DensityScope) obj);
                int intValue = ((Number) this.source.invoke()).intValue();
                // Packs 0 into the upper 32 bits and the int into the lower 32. The mask stops
                // sign extension, so -1 becomes 0x00000000FFFFFFFF.
                long packed = (long) 0 << 32 | intValue & 0xffffffffL;
                return new PixelOffset(packed);
            case 5:
                DrawTarget draw3 = (DrawTarget) obj;
                this.source.invoke();
                return Unit.INSTANCE;
            case 6:
                DrawTarget draw4 = (DrawTarget) obj;
                this.source.invoke();
                return Unit.INSTANCE;
            case 7:
                LayerScope graphicsLayer3 = (LayerScope) obj;
                // The value is passed as alpha without clamping, as it also is in cases 8 and 11
                // through 15 and in the default branch.
                graphicsLayer3.setAlpha(((Number) this.source.invoke()).floatValue());
                return Unit.INSTANCE;
            case 8:
                LayerScope graphicsLayer4 = (LayerScope) obj;
                graphicsLayer4.setAlpha(((Number) this.source.invoke()).floatValue());
                return Unit.INSTANCE;
            case 9:
                // After the null check, source's value is returned unchanged.
                NullChecks.checkParameterNotNull("it", obj);
                return this.source.invoke();
            case 10:
                LayerScope graphicsLayer5 = (LayerScope) obj;
                // Remaps 0.6..1 onto 0..1 and then clamps; for example, 0.8 gives 0.5.
                graphicsLayer5.setAlpha(Ranges.coerceIn((((Number) this.source.invoke()).floatValue() - 0.6f) / 0.4f, 0.0f, 1.0f));
                return Unit.INSTANCE;
            case 11:
                LayerScope graphicsLayer6 = (LayerScope) obj;
                graphicsLayer6.setAlpha(((Number) this.source.invoke()).floatValue());
                return Unit.INSTANCE;
            case 12:
                LayerScope graphicsLayer7 = (LayerScope) obj;
                graphicsLayer7.setAlpha(((Number) this.source.invoke()).floatValue());
                return Unit.INSTANCE;
            case 13:
                LayerScope graphicsLayer8 = (LayerScope) obj;
                graphicsLayer8.setAlpha(((Number) this.source.invoke()).floatValue());
                return Unit.INSTANCE;
            case 14:
                LayerScope graphicsLayer9 = (LayerScope) obj;
                graphicsLayer9.setAlpha(((Number) this.source.invoke()).floatValue());
                return Unit.INSTANCE;
            case 15:
                LayerScope graphicsLayer10 = (LayerScope) obj;
                graphicsLayer10.setAlpha(((Number) this.source.invoke()).floatValue());
                return Unit.INSTANCE;
            // The default branch covers every index above 15 and any negative index.
            default:
                LayerScope graphicsLayer11 = (LayerScope) obj;
                graphicsLayer11.setAlpha(((Number) this.source.invoke()).floatValue());
                return Unit.INSTANCE;
        }
    }
}
