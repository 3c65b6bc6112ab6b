/* Stand-in for kotlin.jvm.internal.Lambda. */
package unnamed;

public abstract class ComposeNodeBase {
    protected ComposeNodeBase(int arity) {
    }
}
