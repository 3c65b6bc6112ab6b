/* Stand-in for Compose's EditorBoundsInfo helper. */
package unnamed;

public final class EditorBoundsCompat {
    public static android.view.inputmethod.EditorBoundsInfo.Builder newBuilder() {
        return new android.view.inputmethod.EditorBoundsInfo.Builder();
    }
}
