/* Stand-in for Compose's RowColumnMeasurePolicy. */
package unnamed;

public interface RowColumnMeasurePolicy {
    long createConstraints(int mainMin, int mainMax, boolean prioritizing, int crossMax);

    void populateMainAxisPositions(int mainSize, int[] sizes, int[] positions, MeasureScope scope);

    int crossAxisSize(Placeable placeable);

    int mainAxisSize(Placeable placeable);

    MeasureResult placeHelper(Placeable[] placeables, MeasureScope scope, int beforeLine, int[] positions, int mainSize, int crossSize, int[] sizes, int line, int start, int end);
}
