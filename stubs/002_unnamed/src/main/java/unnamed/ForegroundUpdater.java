/* Stand-in for WorkManager's WorkForegroundUpdater. */
package unnamed;

public class ForegroundUpdater {
    public WorkSpecStore workSpecs;
    public ForegroundStarter processor;
}
