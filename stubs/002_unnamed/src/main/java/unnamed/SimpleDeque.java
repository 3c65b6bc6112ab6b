/* Stand-in for kotlin.collections.ArrayDeque: a FIFO queue. */
package unnamed;

public class SimpleDeque {
    private final java.util.ArrayDeque<Object> elements = new java.util.ArrayDeque<>();
    public int size;

    public void addLast(Object e) {
        // Null throws here; Kotlin's ArrayDeque accepts null elements.
        elements.addLast(e);
        size = elements.size();
    }

    public boolean isEmpty() {
        return elements.isEmpty();
    }

    public Object first() {
        return elements.getFirst();
    }

    public Object removeFirst() {
        Object e = elements.removeFirst();
        size = elements.size();
        return e;
    }
}
