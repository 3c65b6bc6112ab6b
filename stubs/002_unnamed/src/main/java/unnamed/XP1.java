/* Stand-in for kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow. */
package unnamed;

public final class XP1 {
    public static Ze1 a(Object initial) {
        return new Ze1(initial);
    }
}
