/* Stand-in for a string-building helper. */
package unnamed;

public final class StringBuilding {
    public static void appendColor(long color, String tail, StringBuilder sb) {
        sb.append(ColorKt.colorToString(color)).append(tail);
    }
}
