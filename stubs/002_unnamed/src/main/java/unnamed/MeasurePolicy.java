/* Stand-in for Compose's MeasurePolicy. */
package unnamed;

public interface MeasurePolicy {
    int a(Density density, java.util.List measurables, int width);

    int h(Density density, java.util.List measurables, int width);

    int b(Density density, java.util.List measurables, int height);

    int j(Density density, java.util.List measurables, int height);

    MeasureResult g(MeasureScope scope, java.util.List measurables, long constraints);
}
