/* Stand-in for kotlin.jvm.functions.Function3 (invoke is e). */
package unnamed;

public interface sT {
    Object e(Object first, Object second, Object third);
}
