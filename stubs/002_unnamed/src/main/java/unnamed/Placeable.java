/* Stand-in for Compose's Placeable: measured width (b), height (h) and where it was placed. */
package unnamed;

public class Placeable {
    public final int width;
    public final int height;
    public int x;
    public int y;

    public Placeable(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
