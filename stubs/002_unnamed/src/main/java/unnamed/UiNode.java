/* Stand-in for Compose's LayoutNode: its children and measure delegates. */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class UiNode {
    public final ArrayList<UiNode> childList = new ArrayList<>();
    public boolean flagged;
    public boolean remeasureRequested;
    public final Delegates layoutDelegate = new Delegates();

    public final class Delegates {
        public LayoutState layoutState = LayoutState.Idle;
        public final Delegates measurePassDelegate = this;

        /** One measure delegate per child. */
        public VectorList childDelegates() {
            ArrayList<ChildPassDelegate> delegates = new ArrayList<>();
            for (UiNode child : childList) {
                delegates.add(new ChildPassDelegate(child));
            }
            return new VectorList(delegates);
        }
    }

    public VectorList children() {
        return new VectorList(childList);
    }

    public List childMeasurables() {
        return layoutDelegate.measurePassDelegate.childDelegates();
    }

    public void requestRemeasure(boolean force) {
        // Ignores force and only sets a flag; Compose's LayoutNode asks its owner to schedule a
        // measure.
        remeasureRequested = true;
    }

    public static void requestRemeasureDefault(UiNode node, boolean force, int mask) {
        node.requestRemeasure(force);
    }
}
