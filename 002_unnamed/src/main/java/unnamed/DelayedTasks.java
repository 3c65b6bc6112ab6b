/*
 * An endless loop of waits: each pass stores its wait in the frame and suspends until resumed.
 */
package unnamed;

public final class DelayedTasks {
    public static final long INTERVAL_MS = 1000L;

    public static Object run(TaskOwner owner, ContinuationHandle continuation) {
        SuspendStateMachine frame;
        if (continuation instanceof SuspendStateMachine
                && (((SuspendStateMachine) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (SuspendStateMachine) continuation;
            frame.label &= Integer.MAX_VALUE;
            ResultUtils.throwOnFailure(frame.result);
        } else {
            frame = new SuspendStateMachine(continuation);
            frame.owner = owner;
        }
        frame.timeMs = INTERVAL_MS;
        frame.label = 1;
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
