package tr.halil.et5.vehicle;

/** A live Bluetooth reading: adapter on, and the audio (A2DP) connection state. */
public final class Connectivity$BtLive {
    public final boolean enabled;
    public final int audioState;

    public Connectivity$BtLive(boolean enabled, int audioState) {
        this.enabled = enabled;
        this.audioState = audioState;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Connectivity$BtLive && ((Connectivity$BtLive) o).enabled == enabled
                && ((Connectivity$BtLive) o).audioState == audioState;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(enabled) * 31 + audioState;
    }

    @Override
    public String toString() {
        return "BtLive(enabled=" + enabled + ", audioState=" + audioState + ")";
    }
}
