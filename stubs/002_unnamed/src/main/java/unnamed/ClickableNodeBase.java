/* Stand-in for Compose's clickable modifier node. */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class ClickableNodeBase {
    public boolean enabled;
    public SupplierFunction clickAction;
    /** The composition locals the node reads. */
    public final Map<Object, Object> locals = new HashMap<>();
}
