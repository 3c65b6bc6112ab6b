/* Stand-in for Compose's row/column parent-data helpers. */
package unnamed;

public final class RowColumnParentData {
    public static Object c(Measurable measurable) {
        return measurable.parentData();
    }

    /** The weight a child's parent data gives it: a number, else 0. */
    public static float d(Object parentData) {
        return parentData instanceof Number ? ((Number) parentData).floatValue() : 0f;
    }
}
