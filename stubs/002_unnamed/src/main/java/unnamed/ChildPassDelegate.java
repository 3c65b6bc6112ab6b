/* Stand-in for Compose's MeasurePassDelegate of a child. */
package unnamed;

public final class ChildPassDelegate {
    public final UiNode state;

    public ChildPassDelegate(UiNode state) {
        this.state = state;
    }
}
