/* Stand-in for kotlin.ranges.RangesKt.coerceIn. */
package unnamed;

public final class Ranges {
    public static float coerceIn(float value, float min, float max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        }
        // Unlike Kotlin, coercing -0 into [0, x] gives +0.
        return Math.max(min, Math.min(max, value));
    }
}
