/* Stand-in for Compose's clamping Constraints factory. */
package unnamed;

public final class ClampedConstraintsKt {
    /** As ConstraintsKt.Constraints, but clamps finite values to 0..65534 and each minimum to its maximum. */
    public static long fitPrioritizingHeight(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        int maxW = clamp(maxWidth), maxH = clamp(maxHeight);
        return ConstraintsKt.pack(Math.min(clampMin(minWidth), maxW), maxW, Math.min(clampMin(minHeight), maxH), maxH);
    }

    private static int clamp(int v) {
        return v == ConstraintsKt.INF ? v : clampMin(v);
    }

    private static int clampMin(int v) {
        return Math.max(0, Math.min(v, 65534));
    }
}
