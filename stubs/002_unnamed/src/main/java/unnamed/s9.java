/* Stand-in for Compose's Arrangement.Vertical. */
package unnamed;

public interface s9 {
    /** Spacing in dp. */
    float b();

    void a(b90 density, int total, int[] sizes, int[] positions);
}
