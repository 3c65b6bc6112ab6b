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
        adapter = ((BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
    }

    @Override
    public Object currentState() {
        return adapter.isEnabled();
    }

    @Override
    public List currentItems() {
        return new ArrayList<>(adapter.getBondedDevices());
    }

    @Override
    public Connectivity$BtLive readLive() {
        return new Connectivity$BtLive(adapter.isEnabled(), adapter.getProfileConnectionState(BluetoothProfile.A2DP));
    }
}
