/* Stand-in for Media3 legacy-to-player mode conversions. */
package unnamed;

public final class CommandCodes {
    /** Legacy repeat mode to player repeat mode: off, one, all (group counts as all). */
    public static int primary(int legacyRepeatMode) {
        switch (legacyRepeatMode) {
            case 1:
                return 1;
            case 2:
            case 3:
                return 2;
            default:
                return 0;
        }
    }

    /** Legacy shuffle mode all or group turns shuffling on. */
    public static boolean secondary(int legacyShuffleMode) {
        return legacyShuffleMode == 1 || legacyShuffleMode == 2;
    }
}
