/* Stand-in for kotlin.Result and its helpers. */
package unnamed;

public final class ResultUtils {
    /** A failed result: the value a suspend frame is resumed with when the call threw. */
    public static final class Failure {
        public final Throwable exception;

        public Failure(Throwable exception) {
            this.exception = exception;
        }
    }

    public static void throwOnFailure(Object result) {
        if (result instanceof Failure) {
            throw ResultUtils.<RuntimeException>sneaky(((Failure) result).exception);
        }
    }

    public static Object createFailure(Throwable exception) {
        return new Failure(exception);
    }

    public static Throwable exceptionOrNull(Object result) {
        return result instanceof Failure ? ((Failure) result).exception : null;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneaky(Throwable t) throws T {
        throw (T) t;
    }
}
