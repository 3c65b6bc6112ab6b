/* Stand-in for the controller that sent a session command. */
package unnamed;

public class CommandEvent {
}
