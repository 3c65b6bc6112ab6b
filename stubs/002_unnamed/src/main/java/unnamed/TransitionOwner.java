/* Stand-in for Compose's Transition owner. */
package unnamed;

public class TransitionOwner {
    public interface Transition {
        /** Whether the transition is being seeked. */
        boolean g();

        /** The current segment. */
        TransitionSegment f();
    }

    public final Transition c;

    public TransitionOwner(Transition c) {
        this.c = c;
    }
}
