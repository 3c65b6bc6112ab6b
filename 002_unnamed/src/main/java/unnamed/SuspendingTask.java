/*
 * A task with one suspension point: it waits until it is resumed through its
 * ContinuationWrapper, then returns the value it was resumed with.
 */
package unnamed;

public class SuspendingTask {
    public Object run(Object input, ContinuationHandle continuation) {
        ContinuationWrapper frame;
        if (continuation instanceof ContinuationWrapper
                && (((ContinuationWrapper) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (ContinuationWrapper) continuation;
            frame.label &= Integer.MAX_VALUE;
        } else {
            frame = new ContinuationWrapper(this, continuation);
        }
        Object result = frame.pendingResult;
        switch (frame.label) {
            case 0:
                ResultUtils.throwOnFailure(result);
                frame.label = 1;
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 1:
                ResultUtils.throwOnFailure(result);
                return result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
