/* Stand-in for Compose's BiasAlignment.Horizontal (-1 start, 0 centre, 1 end). */
package unnamed;

public final class yf {
    public final float a;

    public yf(float bias) {
        this.a = bias;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof yf && Float.compare(((yf) o).a, a) == 0;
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
