/* Stand-in for Compose's API 34 CursorAnchorInfo helper. */
package unnamed;

public final class v4 {
    public static void addVisibleLineBounds(android.view.inputmethod.CursorAnchorInfo.Builder builder, float left, float top, float right, float bottom) {
        builder.addVisibleLineBounds(left, top, right, bottom);
    }
}
