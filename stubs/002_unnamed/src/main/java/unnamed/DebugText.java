/* Stand-in for kotlinx.coroutines.DebugStringsKt. */
package unnamed;

public final class DebugText {
    public static String hexAddress(Object o) {
        return Integer.toHexString(System.identityHashCode(o));
    }
}
