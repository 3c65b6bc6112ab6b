/* Stand-in for WorkManager's SystemForegroundDispatcher.createStartForegroundIntent. */
package unnamed;

import android.content.Context;
import android.content.Intent;

public final class ForegroundIntents {
    public static Intent createStart(Context ctx, String workId, ForegroundDetails details) {
        // Omits WorkManager's service component and foreground service type.
        return new Intent("START_FOREGROUND").setPackage(ctx.getPackageName()).putExtra("workId", workId)
                .putExtra("notificationId", details.notificationId).putExtra("notification", details.notification);
    }
}
