/* Stand-in for Compose's Density. */
package unnamed;

public interface Density {
    /** Rounds dp to px. */
    int roundToPx(float dp);
}
