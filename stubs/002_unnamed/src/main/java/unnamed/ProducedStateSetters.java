/* Stand-in for setters of Compose produced states. */
package unnamed;

public final class ProducedStateSetters {
    public static void b(ProduceStateScope state, boolean value) {
        state.setValue(value);
    }

    public static void c(ProduceStateScope state) {
        state.setValue(Boolean.FALSE);
    }
}
