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
    public Rect b;
    public boolean showing;

    public void l(MenuBuilder menu) {
        this.menu = menu;
    }

    public void r(PopupDismissListener listener) {
        this.dismissListener = listener;
    }

    public void n(View anchor) {
        this.anchor = anchor;
    }

    public void d(MenuPresenterCallback callback) {
        this.callback = callback;
    }

    public void o(boolean forceShowIcon) {
        this.forceShowIcon = forceShowIcon;
    }

    public void p(int gravity) {
        this.gravity = gravity;
    }

    public void s(boolean showTitle) {
        this.showTitle = showTitle;
    }

    public void q(int xOffset) {
        this.xOffset = xOffset;
    }

    public void t(int yOffset) {
        this.yOffset = yOffset;
    }

    /** Shows the popup; there is no real window here. */
    public void b() {
        showing = true;
    }

    @Override
    public boolean k() {
        return showing;
    }
}
