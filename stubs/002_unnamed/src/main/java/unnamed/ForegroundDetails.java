/* Stand-in for WorkManager's ForegroundInfo. */
package unnamed;

public class ForegroundDetails {
    public int notificationId;
    public android.app.Notification notification;
}
