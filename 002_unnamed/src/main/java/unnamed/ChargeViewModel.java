/*
 * View model of the charge screen: a reset puts the remote-charge state back to idle.
 */
package unnamed;

public class ChargeViewModel {
    public final ChargeRepository repository;

    public ChargeViewModel(ChargeRepository repository) {
        this.repository = repository;
    }

    public void onEvent(ChargeResetEvent event) {
        repository.remoteControl.state.setValue(RemoteControl.IDLE);
    }
}
