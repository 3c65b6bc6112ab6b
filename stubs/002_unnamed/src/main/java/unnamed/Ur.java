/* Stand-in for kotlin.collections.ArraysKt.asList. */
package unnamed;

public final class Ur {
    public static java.util.List i(Object[] array) {
        return java.util.Arrays.asList(array);
    }
}
