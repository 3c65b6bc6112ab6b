/* Stand-in for Compose's API 34 CursorAnchorInfo helper. */
package unnamed;

public final class CursorAnchorInfoApi34Helper {
    public static void addVisibleLineBounds(android.view.inputmethod.CursorAnchorInfo.Builder builder, float left, float top, float right, float bottom) {
        builder.addVisibleLineBounds(left, top, right, bottom);
    }
}
