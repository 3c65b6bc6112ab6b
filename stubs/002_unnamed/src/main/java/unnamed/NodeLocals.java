/* Stand-in for Compose's currentValueOf. */
package unnamed;

public final class NodeLocals {
    public static Object read(ClickableNodeBase node, Object key) {
        return node.locals.get(key);
    }
}
