/* Stand-in for a custom gesture loop block. */
package unnamed;

public final class GestureLoop {
    public final StateRef first;
    public final StateRef second;
    public final Continuation continuation;

    public GestureLoop(StateRef first, StateRef second, Continuation continuation) {
        this.first = first;
        this.second = second;
        this.continuation = continuation;
    }
}
