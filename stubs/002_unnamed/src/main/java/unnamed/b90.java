/* Stand-in for Compose's Density. */
package unnamed;

public interface b90 {
    /** Rounds dp to px. */
    int S(float dp);
}
