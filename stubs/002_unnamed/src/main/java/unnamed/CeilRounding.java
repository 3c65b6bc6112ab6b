/* Stand-in for Compose's ceilToInt. */
package unnamed;

public final class CeilRounding {
    public static int ceilToInt(float value) {
        return (int) Math.ceil(value);
    }
}
