/* Stand-in for Compose's Transition.Segment. */
package unnamed;

public interface TransitionSegment {
    /** Initial state. */
    Object getInitialState();

    /** Target state. */
    Object getTargetState();
}
