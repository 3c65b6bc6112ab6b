/* Stand-in for Compose's RowColumnMeasurePolicy. */
package unnamed;

public interface RowColumnMeasurePolicy {
    long c(int mainMin, int mainMax, boolean prioritizing, int crossMax);

    void d(int mainSize, int[] sizes, int[] positions, MeasureScope scope);

    int e(Placeable placeable);

    int i(Placeable placeable);

    MeasureResult f(Placeable[] placeables, MeasureScope scope, int beforeLine, int[] positions, int mainSize, int crossSize, int[] sizes, int line, int start, int end);
}
