/* Stand-in for kotlin.jvm.internal.Intrinsics.areEqual. */
package unnamed;

public final class ArgChecks {
    public static boolean areEqual(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }
}
