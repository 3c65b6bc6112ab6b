/* Stand-in for appcompat's Toolbar.ExpandedActionViewMenuPresenter. */
package unnamed;

public class ToolbarMenuPresenter {
    /** null when nothing is expanded. */
    public ToolbarMenuItem expandedItem;
}
