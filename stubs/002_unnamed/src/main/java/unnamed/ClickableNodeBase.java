/* Stand-in for Compose's clickable modifier node. */
package unnamed;

import kotlin.jvm.functions.Function0;

import java.util.HashMap;
import java.util.Map;

public class ClickableNodeBase {
    public boolean enabled;
    public Function0 clickAction;
    /** The composition locals the node reads. */
    public final Map<Object, Object> locals = new HashMap<>();
}
