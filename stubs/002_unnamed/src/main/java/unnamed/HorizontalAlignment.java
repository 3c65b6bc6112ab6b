/* Stand-in for Compose's BiasAlignment.Horizontal (-1 start, 0 centre, 1 end). */
package unnamed;

public final class HorizontalAlignment {
    public final float a;

    public HorizontalAlignment(float bias) {
        this.a = bias;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof HorizontalAlignment && Float.compare(((HorizontalAlignment) o).a, a) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(a);
    }

    @Override
    public String toString() {
        return "Horizontal(bias=" + a + ")";
    }
}
