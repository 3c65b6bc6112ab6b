/* Stand-in for Compose's GraphicsLayerScope: keeps its alpha. */
package unnamed;

public class LayerScope {
    public float alpha = 1;

    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }
}
