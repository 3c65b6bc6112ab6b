/* Stand-in for a gesture callback lambda over a state. */
package unnamed;

public final class IndexedStateCallback {
    public final StateRef state;
    public final int kind;

    public IndexedStateCallback(StateRef state, int kind) {
        this.state = state;
        this.kind = kind;
    }
}
