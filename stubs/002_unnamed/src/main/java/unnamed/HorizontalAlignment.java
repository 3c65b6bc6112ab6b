/* Stand-in for Compose's BiasAlignment.Horizontal (-1 start, 0 centre, 1 end). */
package unnamed;

/**
 * Unlike Compose's BiasAlignment.Horizontal, this stub only holds the bias and has no align
 * method.
 */
public final class HorizontalAlignment {
    public final float bias;

    public HorizontalAlignment(float bias) {
        this.bias = bias;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof HorizontalAlignment && Float.compare(((HorizontalAlignment) o).bias, bias) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(bias);
    }

    @Override
    public String toString() {
        return "Horizontal(bias=" + bias + ")";
    }
}
