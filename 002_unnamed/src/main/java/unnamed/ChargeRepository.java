/*
 * The app's charge data.
 */
package unnamed;

public class ChargeRepository {
    public final RemoteControl remoteControl = new RemoteControl();
}
