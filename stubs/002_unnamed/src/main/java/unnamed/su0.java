/* Stand-in for the popup's dismiss listener: dismisses its helper. */
package unnamed;

public final class su0 {
    public final PopupWindowHelper helper;

    public su0(PopupWindowHelper helper) {
        this.helper = helper;
    }

    public void onDismiss() {
        helper.dismiss();
    }
}
