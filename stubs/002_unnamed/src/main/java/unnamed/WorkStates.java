/* Stand-in for WorkInfo.State. */
package unnamed;

public enum WorkStates {
    ENQUEUED, RUNNING, SUCCEEDED, FAILED, BLOCKED, CANCELLED;

    public static boolean isFinished(WorkStates s) {
        return s == SUCCEEDED || s == FAILED || s == CANCELLED;
    }
}
