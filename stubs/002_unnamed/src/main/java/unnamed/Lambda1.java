/* Stand-in for kotlin.jvm.functions.Function1. */
package unnamed;

public interface Lambda1 {
    Object invoke(Object value);
}
