/* Stand-in for WorkManager's WorkSpecDao. */
package unnamed;

public interface WorkSpecStore {
    /** The spec, or null. */
    WorkSpecRecord find(String id);
}
