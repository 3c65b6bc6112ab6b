/* Stand-in for Compose's rect helpers. */
package unnamed;

public final class BoundsChecks {
    /** Whether (x, y) lies in the bounds, edges included. */
    public static boolean containsInclusive(Bounds b, float x, float y) {
        return x >= b.left && x <= b.right && y >= b.top && y <= b.bottom;
    }
}
