/* Stand-in for a gesture callback lambda over two states. */
package unnamed;

public final class PairedStateAction {
    public final int kind;
    public final StateRef first;
    public final StateRef second;

    public PairedStateAction(int kind, StateRef first, StateRef second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
