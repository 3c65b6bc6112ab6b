/* Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl: a suspend frame and its caller. */
package unnamed;

public abstract class ContinuationBase implements ContinuationHandle {
    public final Continuation completion;

    public ContinuationBase(Continuation completion) {
        this.completion = completion;
    }

    public abstract Object invokeSuspend(Object result);
}
