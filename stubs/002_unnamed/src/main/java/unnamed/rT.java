/* Stand-in for kotlin.jvm.functions.Function2 (invoke is g). */
package unnamed;

public interface rT {
    Object g(Object first, Object second);
}
