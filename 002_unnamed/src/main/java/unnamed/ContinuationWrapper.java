/*
 * Continuation frame that re-enters the owning task's run method each time the suspended call
 * resumes.
 */
package unnamed;

public final class ContinuationWrapper extends ContinuationBase {

    public StepResult lastResult;
    public int label;
    public Object pendingResult;

    public final SuspendingTask owner;

    public ContinuationWrapper(SuspendingTask task, ContinuationHandle completion) {
        super(completion);
        this.owner = task;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.pendingResult = obj;
        // pendingResult and the sign bit of label are set before run is called with this frame, so
        // both are in place when run starts.
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(null, this);
    }
}
