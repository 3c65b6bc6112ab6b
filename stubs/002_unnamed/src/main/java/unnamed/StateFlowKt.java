/* Stand-in for kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow. */
package unnamed;

public final class StateFlowKt {
    public static MutableStateFlow a(Object initial) {
        return new MutableStateFlow(initial);
    }
}
