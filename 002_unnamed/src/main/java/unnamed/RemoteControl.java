/*
 * Remote charging of the car.
 */
package unnamed;

public class RemoteControl {
    public static final Object IDLE = "idle";
    /** Remote-charge UI state: IDLE, or a LoadingState while a command runs. */
    public final MutableStateFlow state = StateFlowKt.MutableStateFlow(IDLE);
}
