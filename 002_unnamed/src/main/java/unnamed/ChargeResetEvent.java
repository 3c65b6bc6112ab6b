/*
 * Asks the charge view model to reset the remote-charge state.
 */
package unnamed;

public final class ChargeResetEvent {
    public final Object reason;

    public ChargeResetEvent(Object reason) {
        this.reason = reason;
    }
}
