/* Stand-in for Compose text's requirement helper. */
package unnamed;

public final class ArgumentChecks {
    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
