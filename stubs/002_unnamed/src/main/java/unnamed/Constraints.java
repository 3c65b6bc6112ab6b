/* Stand-in for Compose Constraints: four 16-bit sizes in a long (minW, maxW, minH, maxH from bit 0); 0xFFFF is infinity (Integer.MAX_VALUE). */
package unnamed;

public final class Constraints {
    public final long value;

    public Constraints(long a) {
        this.value = a;
    }

    static int decode(long packed, int shift) {
        int v = (int) (packed >>> shift) & 0xFFFF;
        return v == 0xFFFF ? Integer.MAX_VALUE : v;
    }

    /** maxHeight */
    public static int getMaxHeight(long c) {
        return decode(c, 48);
    }

    /** maxWidth */
    public static int getMaxWidth(long c) {
        return decode(c, 16);
    }

    /** minHeight */
    public static int getMinHeight(long c) {
        return decode(c, 32);
    }

    /** minWidth */
    public static int getMinWidth(long c) {
        return decode(c, 0);
    }
}
