/* Stand-in for Compose's Transition owner. */
package unnamed;

public class TransitionOwner {
    public interface Transition {
        /** Whether the transition is being seeked. */
        boolean isSeeking();

        /** The current segment. */
        TransitionSegment getSegment();
    }

    public final Transition transition;

    public TransitionOwner(Transition transition) {
        this.transition = transition;
    }
}
