/* Stand-in for appcompat's MenuPopup: keeps its settings and whether it shows. */
package unnamed;

import android.graphics.Rect;
import android.view.View;

public abstract class ru0 implements p81 {
    public hu0 menu;
    public su0 dismissListener;
    public View anchor;
    public Au0 callback;
    public boolean forceShowIcon;
    public int gravity;
    public boolean showTitle;
    public int xOffset;
    public int yOffset;
    /** Epicenter bounds. */
    public Rect b;
    public boolean showing;

    public void l(hu0 menu) {
        this.menu = menu;
    }

    public void r(su0 listener) {
        this.dismissListener = listener;
    }

    public void n(View anchor) {
        this.anchor = anchor;
    }

    public void d(Au0 callback) {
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
