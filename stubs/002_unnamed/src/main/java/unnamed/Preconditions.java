/* Stand-in for Compose's precondition helpers. */
package unnamed;

public final class Preconditions {
    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }
}
