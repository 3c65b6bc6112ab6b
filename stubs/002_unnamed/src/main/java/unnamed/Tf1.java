/* Stand-in for kotlin.text.StringsKt.repeat. */
package unnamed;

public final class Tf1 {
    public static String m(int n, String s) {
        if (n < 0) {
            throw new IllegalArgumentException("Count 'n' must be non-negative, but was " + n + ".");
        }
        return s.repeat(n);
    }
}
