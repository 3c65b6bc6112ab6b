/* Stand-in for a gesture callback lambda over a state. */
package unnamed;

public final class StateLambda {
    public final StateRef state;
    public final int kind;

    public StateLambda(StateRef state, int kind) {
        this.state = state;
        this.kind = kind;
    }
}
