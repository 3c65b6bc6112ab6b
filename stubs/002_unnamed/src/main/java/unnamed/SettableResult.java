/* Stand-in for androidx.work SettableFuture: set once. */
package unnamed;

public class SettableResult {
    private static final Object NULL = new Object();
    /** null while pending; then the value (null stored as a marker), the Throwable, or a CancelledState. */
    public volatile Object value;

    public synchronized boolean set(Object v) {
        return complete(v == null ? NULL : v);
    }

    public synchronized boolean setException(Throwable t) {
        return complete(t);
    }

    private boolean complete(Object outcome) {
        if (value != null) {
            return false;
        }
        value = outcome;
        return true;
    }
}
