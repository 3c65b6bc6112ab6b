/* Stand-in for kotlin.math.roundToInt. */
package unnamed;

public final class Jo0 {
    public static int e(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }
}
