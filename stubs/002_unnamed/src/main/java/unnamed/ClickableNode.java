/* Stand-in for Compose's combined-clickable node. */
package unnamed;

import kotlin.jvm.functions.Function0;

public class ClickableNode extends ClickableNodeBase {
    /** null when the node has no long-click action. */
    public Function0 longClickAction;
    public boolean feedbackEnabled;
}
