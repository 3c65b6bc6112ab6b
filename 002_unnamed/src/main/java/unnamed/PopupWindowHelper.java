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

import tr.halil.et5.R;

public class PopupWindowHelper {
    public final Context context;
    public final MenuBuilder menu;
    /**
     * Cached popup: null until getPopup runs, and null again after dismiss.
     */
    public MenuPopup popup = null;
    public View anchorView = null;
    public final boolean overlapAnchor;
    public MenuPresenterCallback presenterCallback;
    public PopupDismissListener onDismissListener;
    public final int popupType;
    public int gravity;
    public boolean forceShowIcon;
    public final PopupDismissListener dismissListener;

    public PopupWindowHelper(int popupType, MenuBuilder menu, Context context, View anchorView, boolean overlapAnchor) {
        this.gravity = Gravity.START;
        this.dismissListener = new PopupDismissListener(this);
        this.context = context;
        this.menu = menu;
        this.anchorView = anchorView;
        this.overlapAnchor = overlapAnchor;
        this.popupType = popupType;
    }

    public final MenuPopup getPopup() {
        // Settings are copied only when the popup is created, so later changes to the presenter
        // callback, gravity, forceShowIcon or the anchor have no effect until it is rebuilt.
        if (this.popup == null) {
            Context context = this.context;
            Display defaultDisplay = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
            Point point = new Point();
            defaultDisplay.getRealSize(point);
            // The smaller of the real width and height, in pixels, is compared with a dimension
            // resource; a 1080x2340 display compares 1080.
            MenuPopup created;
            // Large enough screens get the CascadingMenuPopup popup, smaller ones the
            // StandardMenuPopup popup.
            if (Math.min(point.x, point.y) >= context.getResources().getDimensionPixelSize(R.dimen.cascading_menu_min_smallest_width)) {
                created = new CascadingMenuPopup(context, this.anchorView, this.popupType, this.overlapAnchor);
            } else {
                created = new StandardMenuPopup(this.popupType, this.menu, context, this.anchorView, this.overlapAnchor);
            }
            created.addMenu(this.menu);
            // dismissListener is built from this helper once in the constructor, so every popup
            // created is wired to the same listener object.
            created.setOnDismissListener(this.dismissListener);
            created.setAnchorView(this.anchorView);
            created.setCallback(this.presenterCallback);
            created.setForceShowIcon(this.forceShowIcon);
            created.setGravity(this.gravity);
            this.popup = created;
        }
        return this.popup;
    }

    public final boolean isShowing() {
        ShowableListMenu current = this.popup;
        return current != null && current.isShowing();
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

    public final void showAt(int xOffset, int yOffset, boolean useOffsets, boolean showTitle) {
        MenuPopup popup = getPopup();
        popup.setShowTitle(showTitle);
        if (useOffsets) {
            int x = xOffset;
            // When the absolute horizontal gravity is RIGHT, x is moved left by the anchor's width;
            // for example, xOffset=300 with a 120-pixel anchor gives x=180.
            if ((Gravity.getAbsoluteGravity(this.gravity, this.anchorView.getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.RIGHT) {
                x = xOffset - this.anchorView.getWidth();
            }
            popup.setHorizontalOffset(x);
            popup.setVerticalOffset(yOffset);
            // Half of 48 scaled by display density: at density 2.0 it is 48, so the rect spans 96
            // pixels centred on (x, yOffset).
            int halfSize = (int) ((this.context.getResources().getDisplayMetrics().density * 48.0f) / 2.0f);
            popup.epicenterBounds = new Rect(x - halfSize, yOffset - halfSize, x + halfSize, yOffset + halfSize);
        }
        // Shown on every call, even when useOffsets is false and no position or rect was set.
        popup.show();
    }
}
