/* Stand-in for kotlin.collections.EmptyList. */
package unnamed;

public final class MK {
    public static final java.util.List b = java.util.Collections.emptyList();
}
