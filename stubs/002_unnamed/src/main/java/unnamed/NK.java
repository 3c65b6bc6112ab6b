/* Stand-in for kotlin.collections.EmptyMap: empty and immutable. */
package unnamed;

public final class NK extends java.util.AbstractMap<Object, Object> {
    public static final NK b = new NK();

    private NK() {
    }

    @Override
    public java.util.Set<Entry<Object, Object>> entrySet() {
        return java.util.Collections.emptySet();
    }
}
