/* Stand-in for Compose's Constraints factory: packs checked sizes (see Constraints). */
package unnamed;

public final class ConstraintsKt {
    static final int INF = Integer.MAX_VALUE;

    public static long Constraints(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        check(minWidth, maxWidth);
        check(minHeight, maxHeight);
        return pack(minWidth, maxWidth, minHeight, maxHeight);
    }

    public static long createConstraints(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return Constraints(minWidth, maxWidth, minHeight, maxHeight);
    }

    /** Constraints with unbounded maxima; mask bit 1 zeroes minWidth, bit 4 zeroes minHeight. */
    public static long defaultConstraints(int minWidth, int minHeight, int mask) {
        return Constraints((mask & 1) != 0 ? 0 : minWidth, INF, (mask & 4) != 0 ? 0 : minHeight, INF);
    }

    private static void check(int min, int max) {
        // Caps finite sizes at 65534, unlike Compose, which shares bits between width and height
        // and accepts larger values for one of them.
        if (min < 0 || max < 0 || min == INF || (max != INF && max > 65534) || min > 65534 || min > max) {
            throw new IllegalArgumentException("Invalid constraint range " + min + ".." + max);
        }
    }

    static long pack(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return encode(minWidth) | encode(maxWidth) << 16 | encode(minHeight) << 32 | encode(maxHeight) << 48;
    }

    private static long encode(int v) {
        return v == INF ? 0xFFFFL : v;
    }
}
