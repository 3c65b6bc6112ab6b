/* Stand-in for Media3 Util.SDK_INT. */
package unnamed;

public final class MediaUtil {
    public static final int API_LEVEL = android.os.Build.VERSION.SDK_INT;
}
