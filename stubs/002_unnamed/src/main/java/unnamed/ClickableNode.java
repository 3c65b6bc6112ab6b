/* Stand-in for Compose's combined-clickable node. */
package unnamed;

public class ClickableNode extends ClickableNodeBase {
    /** null when the node has no long-click action. */
    public SupplierFunction longClickAction;
    public boolean feedbackEnabled;
}
