/* Stand-in for kotlinx.coroutines.flow.MutableStateFlow with compareAndSet. */
package unnamed;

public class ValueFlow extends MutableStateFlow {
    public ValueFlow(Object initial) {
        super(initial);
    }

    public synchronized boolean compareAndSet(Object expect, Object update) {
        if (!java.util.Objects.equals(expect, getValue())) {
            return false;
        }
        setValue(update);
        return true;
    }
}
