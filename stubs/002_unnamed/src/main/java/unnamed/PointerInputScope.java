/* Stand-in for Compose's pointer input scope: records the gesture detectors run in it. */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class PointerInputScope {
    /** The detectors started in this scope, each a name and its arguments. */
    public final List<Object[]> calls = new ArrayList<>();
    /** What a detector returns: suspended while it waits for input. */
    public Object result = CoroutineSingletons.COROUTINE_SUSPENDED;
}
