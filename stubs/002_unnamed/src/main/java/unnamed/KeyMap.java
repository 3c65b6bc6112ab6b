/* Stand-in for androidx.collection.MutableScatterMap. */
package unnamed;

public final class KeyMap extends java.util.HashMap<Object, Object> {
    public void set(Object key, Object value) {
        put(key, value);
    }
}
