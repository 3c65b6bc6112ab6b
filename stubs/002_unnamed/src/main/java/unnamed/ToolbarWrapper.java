/* Stand-in for appcompat's ToolbarWidgetWrapper. */
package unnamed;

public class ToolbarWrapper {
    public androidx.appcompat.widget.Toolbar toolbar;
    /** The window callback. */
    public Object callback;
}
