/* Stand-in for setters of Compose produced states. */
package unnamed;

public final class sh {
    public static void b(HA0 state, boolean value) {
        state.setValue(value);
    }

    public static void c(HA0 state) {
        state.setValue(Boolean.FALSE);
    }
}
