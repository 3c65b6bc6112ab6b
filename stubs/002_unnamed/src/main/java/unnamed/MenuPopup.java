/* Stand-in for appcompat's MenuPopup: keeps its settings and whether it shows. */
package unnamed;

import android.graphics.Rect;
import android.view.View;

public abstract class MenuPopup implements ShowableListMenu {
    public MenuBuilder menu;
    public PopupDismissListener dismissListener;
    public View anchor;
    public MenuPresenterCallback callback;
    public boolean forceShowIcon;
    public int gravity;
    public boolean showTitle;
    public int xOffset;
    public int yOffset;
    /** Epicenter bounds. */
    public Rect epicenterBounds;
    public boolean showing;

    public void addMenu(MenuBuilder menu) {
        this.menu = menu;
    }

    public void setOnDismissListener(PopupDismissListener listener) {
        this.dismissListener = listener;
    }

    public void setAnchorView(View anchor) {
        this.anchor = anchor;
    }

    public void setCallback(MenuPresenterCallback callback) {
        this.callback = callback;
    }

    public void setForceShowIcon(boolean forceShowIcon) {
        this.forceShowIcon = forceShowIcon;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public void setShowTitle(boolean showTitle) {
        this.showTitle = showTitle;
    }

    public void setHorizontalOffset(int xOffset) {
        this.xOffset = xOffset;
    }

    public void setVerticalOffset(int yOffset) {
        this.yOffset = yOffset;
    }

    /** Shows the popup; there is no real window here. */
    public void show() {
        // Unlike appcompat, where showing opens a popup window, show here only sets showing to
        // true.
        showing = true;
    }

    @Override
    public boolean isShowing() {
        return showing;
    }
}
