/* Stand-in for WorkManager's ForegroundProcessor. */
package unnamed;

public interface ForegroundStarter {
    void startForeground(String workId, ForegroundDetails details);
}
