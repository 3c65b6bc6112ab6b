/* Stand-in for Compose's Arrangement.Vertical. */
package unnamed;

public interface VerticalArrangement {
    /** Spacing in dp. */
    float b();

    void a(Density density, int total, int[] sizes, int[] positions);
}
