/* Stand-in for Compose's ceilToInt. */
package unnamed;

public final class M22 {
    public static int a(float value) {
        return (int) Math.ceil(value);
    }
}
