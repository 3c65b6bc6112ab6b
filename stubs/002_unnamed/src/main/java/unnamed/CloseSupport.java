/* Stand-in for kotlin.io.CloseableKt.closeFinally. */
package unnamed;

public final class CloseSupport {
    /** Closes c; after a failure (cause) a close error is kept as suppressed by it. */
    public static void closeFinally(java.io.Closeable c, Throwable cause) throws java.io.IOException {
        if (c == null) {
            return;
        }
        if (cause == null) {
            c.close();
            return;
        }
        try {
            c.close();
        } catch (Throwable closeError) {
            cause.addSuppressed(closeError);
        }
    }
}
