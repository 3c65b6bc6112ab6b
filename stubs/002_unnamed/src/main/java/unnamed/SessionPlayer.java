/* Stand-in for the session player: repeat and shuffle modes. */
package unnamed;

public interface SessionPlayer {
    void setPrimary(int repeatMode);

    void setSecondary(boolean shuffleModeEnabled);
}
