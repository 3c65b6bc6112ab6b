/* Stand-in for Compose's toAndroidRectF. */
package unnamed;

public final class RectConversions {
    public static android.graphics.RectF toRectF(Bounds b) {
        return new android.graphics.RectF(b.left, b.top, b.right, b.bottom);
    }
}
