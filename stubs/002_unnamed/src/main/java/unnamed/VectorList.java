/* Stand-in for Compose's MutableVector list view. */
package unnamed;

/**
 * Read-only, unlike MutableVector's mutable list view.
 */
public final class VectorList extends java.util.AbstractList<Object> {
    public final java.util.ArrayList vector;

    public VectorList(java.util.ArrayList vector) {
        this.vector = vector;
    }

    @Override
    public Object get(int index) {
        return vector.get(index);
    }

    @Override
    public int size() {
        return vector.size();
    }
}
