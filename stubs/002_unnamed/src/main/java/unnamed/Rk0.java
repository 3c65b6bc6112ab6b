/* Stand-in for a string-building helper. */
package unnamed;

public final class Rk0 {
    public static void x(long color, String tail, StringBuilder sb) {
        sb.append(bs.j(color)).append(tail);
    }
}
