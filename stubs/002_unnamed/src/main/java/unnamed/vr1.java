/* Stand-in for Compose's Transition.Segment. */
package unnamed;

public interface vr1 {
    /** Initial state. */
    Object a();

    /** Target state. */
    Object c();
}
