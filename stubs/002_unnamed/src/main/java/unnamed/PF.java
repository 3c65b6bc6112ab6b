/* Stand-in for Compose's Density. */
package unnamed;

public class PF {
    public final float density;
    public final float fontScale;

    public PF(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }
}
