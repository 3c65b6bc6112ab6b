/* Stand-in for a state a gesture callback updates. */
package unnamed;

public class StateRef {
}
