/* Stand-in for the holder of a text field's modifier node. */
package unnamed;

public class NodeHolder {
    public Object node;
}
