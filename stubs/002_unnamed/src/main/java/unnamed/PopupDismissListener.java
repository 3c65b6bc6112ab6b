/* Stand-in for the popup's dismiss listener: dismisses its helper. */
package unnamed;

public final class PopupDismissListener {
    public final PopupWindowHelper helper;

    public PopupDismissListener(PopupWindowHelper helper) {
        this.helper = helper;
    }

    public void onDismiss() {
        helper.dismiss();
    }
}
