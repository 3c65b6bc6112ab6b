/* Stand-in for Compose's Placeable: measured width (b), height (h) and where it was placed. */
package unnamed;

public class Placeable {
    public final int b;
    public final int h;
    public int x;
    public int y;

    public Placeable(int width, int height) {
        this.b = width;
        this.h = height;
    }
}
