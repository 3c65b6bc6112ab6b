/*
 * Unchecked exception that only passes its message and cause up to IllegalStateException, so
 * handlers catching that type also catch it.
 */
package unnamed;

public final class ChainStateException extends IllegalStateException {

    /**
     * Constructs an {@code ChainStateException} with no
     * detail message.
     */
    public ChainStateException() {
        // The no-argument form leaves both message and cause null.
        super();
    }

    /**
     * Constructs an {@code ChainStateException} with the
     * specified detail message.
     *
     * @param s the String that contains a detailed message
     */
    public ChainStateException(String s) {
        super(s);
    }

    /**
     * Constructs an {@code ChainStateException} with the
     * specified detail message and cause.
     *
     *  <p> Note that the detail message associated with {@code cause} is
     * <i>not</i> automatically incorporated into this exception's detail
     * message.
     *
     * @param message the detail message (which is saved for later retrieval
     *        by the {@link Throwable#getMessage()} method).
     * @param cause the cause (which is saved for later retrieval by the
     *        {@link Throwable#getCause()} method).  (A null value is permitted,
     *        and indicates that the cause is nonexistent or unknown.)
     *
     */
    public ChainStateException(String message, Throwable cause) {
        super(message, cause);
    }

    public static final int VERSION = 0;
}
