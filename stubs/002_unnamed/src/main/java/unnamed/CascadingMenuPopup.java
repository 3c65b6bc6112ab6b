/* Stand-in for appcompat's CascadingMenuPopup (large screens). */
package unnamed;

import android.content.Context;
import android.view.View;

public final class CascadingMenuPopup extends MenuPopup {
    public CascadingMenuPopup(Context context, View anchor, int popupType, boolean overlapAnchor) {
    }
}
