/* Stand-in for MediaBrowserServiceCompat.Result of a children load. */
package unnamed;

import android.os.Bundle;

public class LoadResult {
    public final BrowserService service;
    public final String id;
    public final BrowserConnection connection;
    public final String parentId;
    public final Bundle options;
    /** 1 when options were given. */
    public int flags;
    public boolean done;

    public LoadResult(BrowserService service, String id, BrowserConnection connection, String parentId, Bundle options) {
        this.service = service;
        this.id = id;
        this.connection = connection;
        this.parentId = parentId;
        this.options = options;
    }

    /**
     * Unlike MediaBrowserServiceCompat.Result, this stub has no sendResult or detach; deliver only
     * calls onLoadChildren.
     */
    public void deliver() {
        service.onLoadChildren(parentId, this, options);
    }
}
