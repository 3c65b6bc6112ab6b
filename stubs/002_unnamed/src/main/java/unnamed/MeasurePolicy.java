/* Stand-in for Compose's MeasurePolicy. */
package unnamed;

public interface MeasurePolicy {
    /**
     * Abstract here; Compose's intrinsic methods have default bodies.
     */
    int maxIntrinsicHeight(Density density, java.util.List measurables, int width);

    int minIntrinsicHeight(Density density, java.util.List measurables, int width);

    int maxIntrinsicWidth(Density density, java.util.List measurables, int height);

    int minIntrinsicWidth(Density density, java.util.List measurables, int height);

    MeasureResult measure(MeasureScope scope, java.util.List measurables, long constraints);
}
