/*
 * Lazily creates, configures and shows a popup anchored to a view. getPopup picks one of two
 * MenuPopup implementations from the display's smaller side, copies the helper's current settings
 * into it and caches it. showAt can position the popup and then shows it. dismiss drops the cache,
 * so the next getPopup builds a new popup from the fields as they are then.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

public class PopupWindowHelper {
    public final Context context;
    public final MenuBuilder anchorHolder;
    /**
     * Cached popup: null until getPopup runs, and null again after dismiss.
     */
    public MenuPopup popup = null;
    public View anchorView = null;
    public final boolean overlapAnchor;
    public MenuPresenterCallback background;
    public PopupDismissListener onDismissListener;
    public final int popupType;
    public int gravity;
    public boolean outsideTouchable;
    public final PopupDismissListener dismissListener;

    public PopupWindowHelper(int i, MenuBuilder callback, Context context, View view, boolean z) {
        this.gravity = 8388611;
        this.dismissListener = new PopupDismissListener(this);
        this.context = context;
        this.anchorHolder = callback;
        this.anchorView = view;
        this.overlapAnchor = z;
        this.popupType = i;
    }

    public final MenuPopup getPopup() {
        MenuPresenterCallback background = this.background;
        // Settings are copied only when the popup is created, so later changes to background,
        // gravity, outsideTouchable or the anchor have no effect until it is rebuilt.
        if (this.popup == null) {
            Context context = this.context;
            Display defaultDisplay = ((WindowManager) context.getSystemService("window")).getDefaultDisplay();
            Point point = new Point();
            defaultDisplay.getRealSize(point);
            // The smaller of the real width and height, in pixels, is compared with a dimension
            // resource; a 1080x2340 display compares 1080.
            MenuPopup created;
            // Large enough screens get the CascadingMenuPopup popup, smaller ones the
            // StandardMenuPopup popup.
            if (Math.min(point.x, point.y) >= context.getResources().getDimensionPixelSize(2131099670)) {
                created = new CascadingMenuPopup(context, this.anchorView, this.popupType, this.overlapAnchor);
            } else {
                created = new StandardMenuPopup(this.popupType, this.anchorHolder, context, this.anchorView, this.overlapAnchor);
            }
            created.l(this.anchorHolder);
            // dismissListener is built from this helper once in the constructor, so every popup
            // created is wired to the same listener object.
            created.r(this.dismissListener);
            created.n(this.anchorView);
            created.d(background);
            created.o(this.outsideTouchable);
            created.p(this.gravity);
            this.popup = created;
        }
        return this.popup;
    }

    public final boolean isShowing() {
        ShowableListMenu current = this.popup;
        return current != null && current.k();
    }

    public void dismiss() {
        // The cache is cleared before the listener runs, so a listener that calls getPopup gets a
        // new popup.
        this.popup = null;
        PopupDismissListener listener = this.onDismissListener;
        if (listener != null) {
            listener.onDismiss();
        }
    }

    public final void showAt(int i, int i2, boolean z, boolean z2) {
        MenuPopup popup = getPopup();
        popup.s(z2);
        if (z) {
            int x = i;
            // When the absolute gravity masked with 7 equals 5, x is moved left by the anchor's
            // width; for example, i=300 with a 120-pixel anchor gives x=180.
            if ((Gravity.getAbsoluteGravity(this.gravity, this.anchorView.getLayoutDirection()) & 7) == 5) {
                x = i - this.anchorView.getWidth();
            }
            popup.q(x);
            popup.t(i2);
            // Half of 48 scaled by display density: at density 2.0 it is 48, so the rect spans 96
            // pixels centred on (x, i2).
            int halfSize = (int) ((this.context.getResources().getDisplayMetrics().density * 48.0f) / 2.0f);
            popup.b = new Rect(x - halfSize, i2 - halfSize, x + halfSize, i2 + halfSize);
        }
        // Shown on every call, even when z is false and no position or rect was set.
        popup.b();
    }
}
