/* Stand-in for Compose's requirement helper. */
package unnamed;

public final class k80 {
    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }
}
