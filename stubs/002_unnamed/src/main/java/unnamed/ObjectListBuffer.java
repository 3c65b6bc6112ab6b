/* Stand-in for androidx.collection.MutableObjectList. */
package unnamed;

public final class ObjectListBuffer {
    public int size;
    public Object[] content = new Object[16];

    public void add(Object element) {
        if (size == content.length) {
            content = java.util.Arrays.copyOf(content, size * 2);
        }
        content[size++] = element;
    }
}
