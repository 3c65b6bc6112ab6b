/* Stand-in for kotlin.jvm.functions.Function0. */
package unnamed;

public interface Lambda0 {
    Object invoke();
}
