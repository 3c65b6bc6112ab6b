/* Stand-in for the value of a cancelled SettableResult. */
package unnamed;

public class CancelledState {
}
