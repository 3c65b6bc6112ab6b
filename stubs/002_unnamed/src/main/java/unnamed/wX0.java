/* Stand-in for Guava ImmutableList: unmodifiable. */
package unnamed;

public final class wX0 extends java.util.AbstractList<Object> {
    private final Object[] items;

    wX0(Object[] items) {
        this.items = items;
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
