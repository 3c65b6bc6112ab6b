/* Stand-in for MediaBrowserCompatUtils.areSameOptions. */
package unnamed;

import android.media.browse.MediaBrowser;
import android.os.Bundle;

public final class BundleUtil {
    /** Same paging options: page and page size (missing = -1) match; a null bundle means no paging. */
    public static boolean sameOptions(Bundle a, Bundle b) {
        if (a == b) {
            return true;
        }
        return page(a, MediaBrowser.EXTRA_PAGE) == page(b, MediaBrowser.EXTRA_PAGE)
                && page(a, MediaBrowser.EXTRA_PAGE_SIZE) == page(b, MediaBrowser.EXTRA_PAGE_SIZE);
    }

    private static int page(Bundle b, String key) {
        return b == null ? -1 : b.getInt(key, -1);
    }
}
