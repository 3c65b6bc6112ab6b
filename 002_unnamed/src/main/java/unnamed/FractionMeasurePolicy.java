/*
 * Measures a single child at a width interpolated between two bounds by a fraction read from
 * fractionProvider. The height is taken from the incoming constraints. The layout reports that
 * width and the placed child's height.
 */
package unnamed;

import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.math.MathKt;

public final class FractionMeasurePolicy implements Function3 {
    public final Function0 fractionProvider;
    public final float startFraction;
    public final float endFraction;

    public FractionMeasurePolicy(float startFraction, float endFraction, Function0 fractionProvider) {
        this.startFraction = startFraction;
        this.endFraction = endFraction;
        this.fractionProvider = fractionProvider;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        MeasureScope measureScope = (MeasureScope) obj;
        Measurable measurable = (Measurable) obj2;
        long constraints = ((Constraints) obj3).value;
        NullChecks.checkParameterNotNull("$this$layout", measureScope);
        NullChecks.checkParameterNotNull("m", measurable);
        // A reversed range (end below start) collapses to zero, so the result then always equals
        // startFraction.
        float f = this.endFraction - this.startFraction;
        if (f < 0.0f) {
            f = 0.0f;
        }
        // Linear interpolation: with start 100, end 300 and a provider value of 0.25, f is 200 and
        // fraction is 150 before MathKt.roundToInt turns it into an int.
        float fraction = (((Number) this.fractionProvider.invoke()).floatValue() * f) + this.startFraction;
        int size = MathKt.roundToInt(fraction);
        if (size < 0) {
            size = 0;
        }
        int height = Constraints.getMaxHeight(constraints);
        if (((height >= 0 ? 1 : 0) & (size >= 0 ? 1 : 0)) == 0) {
            Requirements.throwIllegalArgumentException("width and height must be >= 0");
        }
        // size is passed twice and height twice, so the child's constraints are fixed on both axes;
        // a negative height has already been reported by
        // Requirements.throwIllegalArgumentException.
        Placeable placeable = measurable.measure(ConstraintsKt.createConstraints(size, size, height, height));
        int placeableHeight = placeable.height;
        SingleChildPlacement placement = new SingleChildPlacement(placeable, 5);
        return measureScope.layout(size, placeableHeight, MapsKt.emptyMap(), placement);
    }
}
