/*
 * Logs a value under a tag, joined to a prefix.
 */
package unnamed;

import android.util.Log;

public final class LogUtil {
    public static void logJoined(String prefix, String value, String tag) {
        Log.i(tag, prefix + value);
    }
}
