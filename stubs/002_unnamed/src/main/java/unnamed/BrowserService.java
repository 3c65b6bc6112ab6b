/* Stand-in for MediaBrowserServiceCompat. */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;

import java.util.HashMap;

public abstract class BrowserService {
    /** Connected clients, keyed by the binder of their Messenger. */
    public final HashMap<IBinder, BrowserConnection> connections = new HashMap<>();
    public BrowserConnection currentConnection;

    /** Sends the children of parentId and sets result.done. */
    public abstract void onLoadChildren(String parentId, LoadResult result, Bundle options);
}
