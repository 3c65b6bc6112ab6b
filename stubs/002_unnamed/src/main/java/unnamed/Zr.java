/* Stand-in for kotlin.collections.CollectionsKt.addAll. */
package unnamed;

public final class Zr {
    public static boolean w(java.util.Collection destination, Iterable source) {
        boolean changed = false;
        for (Object o : source) {
            changed |= destination.add(o);
        }
        return changed;
    }
}
