/* Stand-in for Compose's ceilToInt. */
package unnamed;

public final class CeilRounding {
    public static int a(float value) {
        return (int) Math.ceil(value);
    }
}
