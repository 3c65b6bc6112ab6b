/*
 * Logs an error under a tag, with a prefix before its message.
 */
package unnamed;

import android.util.Log;

public final class ErrorUtils {
    public static void logError(String prefix, String message, String tag) {
        Log.e(tag, prefix + message);
    }
}
