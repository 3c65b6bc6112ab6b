/* Stand-in for Compose's Color helpers. */
package unnamed;

public final class ColorKt {
    public static boolean colorEquals(long a, long b) {
        return a == b;
    }

    /**
     * Gives the packed value in hex, unlike Compose's Color.toString, which lists the components
     * and the color space.
     */
    public static String colorToString(long color) {
        return String.format("Color(0x%016X)", color);
    }
}
