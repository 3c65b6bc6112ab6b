/* Stand-in for kotlinx.coroutines.flow.MutableStateFlow. */
package unnamed;

public class MutableStateFlow {
    private Object value;

    public MutableStateFlow(Object initial) {
        this.value = initial;
    }

    public synchronized Object getValue() {
        return value;
    }

    public void setValue(Object update) {
        updateState(null, update);
    }

    /** Stores update unless expect is given and differs from the current value. */
    public synchronized boolean updateState(Object expect, Object update) {
        if (expect != null && !expect.equals(value)) {
            return false;
        }
        value = update;
        return true;
    }
}
