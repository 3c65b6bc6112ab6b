/* Stand-in for appcompat's StandardMenuPopup. */
package unnamed;

import android.content.Context;
import android.view.View;

public final class Ke1 extends ru0 {
    public Ke1(int popupType, hu0 menu, Context context, View anchor, boolean overlapAnchor) {
    }
}
