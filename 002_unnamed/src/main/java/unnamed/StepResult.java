/*
 * A saved step value of SuspendingTask.
 */
package unnamed;

public class StepResult {
}
