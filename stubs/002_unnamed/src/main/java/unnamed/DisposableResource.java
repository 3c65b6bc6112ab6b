/* Stand-in for kotlinx.coroutines.DisposableHandle. */
package unnamed;

public interface DisposableResource {
    void dispose();
}
