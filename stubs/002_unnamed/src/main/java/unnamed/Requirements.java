/* Stand-in for Compose's requirement helper. */
package unnamed;

public final class Requirements {
    public static void throwIllegalArgumentException(String message) {
        throw new IllegalArgumentException(message);
    }
}
