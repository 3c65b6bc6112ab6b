/* Stand-in for WorkManager's generationalId. */
package unnamed;

public final class WorkIds {
    public static String idOf(WorkSpecRecord spec) {
        return spec.id;
    }
}
