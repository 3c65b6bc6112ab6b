/* Stand-in for appcompat's CascadingMenuPopup (large screens). */
package unnamed;

import android.content.Context;
import android.view.View;

public final class nn extends ru0 {
    public nn(Context context, View anchor, int popupType, boolean overlapAnchor) {
    }
}
