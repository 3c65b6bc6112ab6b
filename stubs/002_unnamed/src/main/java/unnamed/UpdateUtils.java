/* Stand-in for Compose's updateChangedFlags. */
package unnamed;

public final class UpdateUtils {
    public static int updateChangedFlags(int flags) {
        return flags;
    }
}
