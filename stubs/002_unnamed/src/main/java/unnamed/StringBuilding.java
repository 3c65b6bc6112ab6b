/* Stand-in for a string-building helper. */
package unnamed;

public final class StringBuilding {
    public static void x(long color, String tail, StringBuilder sb) {
        sb.append(ColorKt.j(color)).append(tail);
    }
}
