/* Stand-in for Guava ImmutableList.builder(). */
package unnamed;

public final class x70 {
    public static t70 l() {
        return new t70();
    }
}
