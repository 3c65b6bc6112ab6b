/* Stand-in for a synchronisation state object. */
package unnamed;

public class SyncState {
}
