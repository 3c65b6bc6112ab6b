/* Stand-in for appcompat's StandardMenuPopup. */
package unnamed;

import android.content.Context;
import android.view.View;

public final class StandardMenuPopup extends MenuPopup {
    /**
     * Stores none of its arguments, unlike appcompat's popup.
     */
    public StandardMenuPopup(int popupType, MenuBuilder menu, Context context, View anchor, boolean overlapAnchor) {
    }
}
