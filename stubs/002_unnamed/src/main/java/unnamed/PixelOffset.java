/* Stand-in for Compose's IntOffset. */
package unnamed;

public final class PixelOffset {
    public final long packed;

    public PixelOffset(long packed) {
        this.packed = packed;
    }
}
