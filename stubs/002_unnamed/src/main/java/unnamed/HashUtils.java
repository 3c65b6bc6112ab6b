/* Stand-in for a hash-combining helper. */
package unnamed;

public final class HashUtils {
    public static int combineHash(int acc, int mul, Object o) {
        return (acc + java.util.Objects.hashCode(o)) * mul;
    }
}
