/*
 * Owner of the endless DelayedTasks loop.
 */
package unnamed;

public class TaskOwner {
}
