package unnamed;

import android.util.Log;

public final class ErrorUtils {
    public static void logError(String prefix, String message, String tag) {
        Log.e(tag, prefix + message);
    }
}
