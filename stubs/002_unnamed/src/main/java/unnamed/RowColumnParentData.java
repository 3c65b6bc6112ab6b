/* Stand-in for Compose's row/column parent-data helpers. */
package unnamed;

public final class RowColumnParentData {
    public static Object getRowColumnParentData(Measurable measurable) {
        return measurable.parentData();
    }

    /** The weight a child's parent data gives it: a number, else 0. */
    public static float getWeight(Object parentData) {
        return parentData instanceof Number ? ((Number) parentData).floatValue() : 0f;
    }
}
