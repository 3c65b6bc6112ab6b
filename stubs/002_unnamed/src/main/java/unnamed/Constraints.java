/* Stand-in for Compose Constraints: four 16-bit sizes in a long (minW, maxW, minH, maxH from bit 0); 0xFFFF is infinity (Integer.MAX_VALUE). */
package unnamed;

public final class Constraints {
    public final long a;

    public Constraints(long a) {
        this.a = a;
    }

    static int decode(long packed, int shift) {
        int v = (int) (packed >>> shift) & 0xFFFF;
        return v == 0xFFFF ? Integer.MAX_VALUE : v;
    }

    /** maxHeight */
    public static int g(long c) {
        return decode(c, 48);
    }

    /** maxWidth */
    public static int h(long c) {
        return decode(c, 16);
    }

    /** minHeight */
    public static int i(long c) {
        return decode(c, 32);
    }

    /** minWidth */
    public static int j(long c) {
        return decode(c, 0);
    }
}
