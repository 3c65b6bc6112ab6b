/* Stand-in for Compose's TextUnit packing. */
package unnamed;

public final class TextUnits {
    public static long pack(long type, float value) {
        return type | Float.floatToRawIntBits(value) & 0xffffffffL;
    }
}
