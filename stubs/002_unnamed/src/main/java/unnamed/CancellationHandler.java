/* Stand-in for kotlinx.coroutines.CancelHandler. */
package unnamed;

public interface CancellationHandler {
    void onCancel(Throwable cause);
}
