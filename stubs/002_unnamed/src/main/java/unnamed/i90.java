/* Stand-in for kotlin.jvm.internal.Intrinsics under other names. */
package unnamed;

public final class i90 {
    public static void g(String name, Object value) {
        NullChecks.checkParameterNotNull(name, value);
    }

    public static void f(String expression, Object value) {
        NullChecks.checkExpressionNotNull(expression, value);
    }

    public static boolean c(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }
}
