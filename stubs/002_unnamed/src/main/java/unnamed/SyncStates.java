/* Stand-in for the default synchronisation state. */
package unnamed;

public final class SyncStates {
    public static final SyncState DEFAULT = new SyncState();
}
