/* Stand-in for Compose's MeasurePolicy. */
package unnamed;

public interface Uo0 {
    int a(b90 density, java.util.List measurables, int width);

    int h(b90 density, java.util.List measurables, int width);

    int b(b90 density, java.util.List measurables, int height);

    int j(b90 density, java.util.List measurables, int height);

    Vo0 g(Wo0 scope, java.util.List measurables, long constraints);
}
