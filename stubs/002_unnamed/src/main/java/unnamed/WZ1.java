/* Stand-in for kotlin.Result helpers under other names. */
package unnamed;

public final class WZ1 {
    public static Object c(Throwable exception) {
        return ResultUtils.createFailure(exception);
    }

    public static void d(Object result) {
        ResultUtils.throwOnFailure(result);
    }
}
