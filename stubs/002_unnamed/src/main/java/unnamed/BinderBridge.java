/* Stand-in for a binder-side holder of a service or a client messenger. */
package unnamed;

public class BinderBridge {
    public Object target;
}
