/* Stand-in for setters of Compose produced states. */
package unnamed;

public final class ProducedStateSetters {
    public static void set(ProduceStateScope state, boolean value) {
        state.setValue(value);
    }

    public static void setFalse(ProduceStateScope state) {
        state.setValue(Boolean.FALSE);
    }
}
