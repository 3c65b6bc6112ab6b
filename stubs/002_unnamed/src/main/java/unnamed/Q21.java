/* Stand-in for Compose's RowColumnMeasurePolicy. */
package unnamed;

public interface Q21 {
    long c(int mainMin, int mainMax, boolean prioritizing, int crossMax);

    void d(int mainSize, int[] sizes, int[] positions, Wo0 scope);

    int e(MM0 placeable);

    int i(MM0 placeable);

    Vo0 f(MM0[] placeables, Wo0 scope, int beforeLine, int[] positions, int mainSize, int crossSize, int[] sizes, int line, int start, int end);
}
