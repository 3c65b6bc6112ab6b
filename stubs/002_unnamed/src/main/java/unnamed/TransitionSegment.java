/* Stand-in for Compose's Transition.Segment. */
package unnamed;

public interface TransitionSegment {
    /** Initial state. */
    Object a();

    /** Target state. */
    Object c();
}
