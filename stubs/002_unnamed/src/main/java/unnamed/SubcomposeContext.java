/* Stand-in for Compose's SubcomposeMeasureScope. */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface SubcomposeContext {
    java.util.List subcompose(Object slotId, Function2 content);
}
