/* Stand-in for kotlin.jvm.internal.Lambda. */
package unnamed;

public abstract class Wa0 {
    protected Wa0(int arity) {
    }
}
