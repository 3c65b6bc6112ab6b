/*
 * A source the app polls; its readings are published on the three flows.
 */
package unnamed;

import java.util.List;

import tr.halil.et5.vehicle.Connectivity$BtLive;

public abstract class PollingSource {
    public final Ze1 stateFlow = XP1.a(null);
    public final Ze1 itemsFlow = XP1.a(null);
    public final Ze1 liveFlow = XP1.a(null);

    public abstract Object currentState();

    public abstract List currentItems();

    public abstract Connectivity$BtLive readLive();
}
