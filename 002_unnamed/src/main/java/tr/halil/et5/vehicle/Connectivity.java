/*
 * Adapts the device's Bluetooth adapter to PollingSource. The state is whether the adapter is on,
 * the items are a fresh list of bonded devices, and the live reading pairs that on flag with the
 * A2DP connection state. Every call queries the adapter again; only the adapter itself is kept.
 * BtLive has value equality, so readings with the same fields compare equal.
 */
package tr.halil.et5.vehicle;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import unnamed.PollingSource;

/**
 * The car's Bluetooth connectivity: the adapter's state, the bonded devices and a live reading of
 * the audio connection.
 */
public class Connectivity extends PollingSource {
    private final BluetoothAdapter adapter;

    public Connectivity(Context context) {
        // BluetoothManager.getAdapter returns null where the device has no Bluetooth; each method
        // below would then throw NullPointerException.
        adapter = ((BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
    }

    @Override
    public Object currentState() {
        return adapter.isEnabled();
    }

    @Override
    public List currentItems() {
        // Copies the bonded set into a new list, so callers get a snapshot in the set's iteration
        // order.
        return new ArrayList<>(adapter.getBondedDevices());
    }

    @Override
    public BtLive readLive() {
        // The audio state is one of the BluetoothProfile STATE_* values, such as STATE_CONNECTED.
        return new BtLive(adapter.isEnabled(), adapter.getProfileConnectionState(BluetoothProfile.A2DP));
    }

    /** A live Bluetooth reading: adapter on, and the audio (A2DP) connection state. */
    public static final class BtLive {
        public final boolean enabled;
        public final int audioState;

        public BtLive(boolean enabled, int audioState) {
            this.enabled = enabled;
            this.audioState = audioState;
        }

        @Override
        public boolean equals(Object o) {
            // Compares both fields; instanceof is false for null, so equals(null) returns false.
            return o instanceof BtLive && ((BtLive) o).enabled == enabled
                    && ((BtLive) o).audioState == audioState;
        }

        @Override
        public int hashCode() {
            // For example, enabled true (Boolean hash 1231) with audio state 2 gives 1231 * 31 + 2
            // = 38163.
            return Boolean.hashCode(enabled) * 31 + audioState;
        }

        @Override
        public String toString() {
            return "BtLive(enabled=" + enabled + ", audioState=" + audioState + ")";
        }
    }
}
