/* Stand-in for appcompat's MenuItemImpl. */
package unnamed;

public interface ToolbarMenuItem {
    /** Collapses the action view; whether it was expanded. */
    boolean collapseActionView();
}
