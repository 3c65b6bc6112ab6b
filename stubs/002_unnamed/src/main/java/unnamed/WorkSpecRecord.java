/* Stand-in for WorkManager's WorkSpec. */
package unnamed;

public class WorkSpecRecord {
    public String id;
    public WorkStates state;
}
