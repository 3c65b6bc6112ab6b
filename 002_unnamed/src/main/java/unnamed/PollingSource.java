/*
 * A source the app polls; its readings are published on the three flows.
 */
package unnamed;

import java.util.List;

import tr.halil.et5.vehicle.Connectivity;

public abstract class PollingSource {
    public final MutableStateFlow stateFlow = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow itemsFlow = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow liveFlow = StateFlowKt.MutableStateFlow(null);

    public abstract Object currentState();

    public abstract List currentItems();

    public abstract Connectivity.BtLive readLive();
}
