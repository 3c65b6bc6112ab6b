/* Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda (create is l, invokeSuspend is n). */
package unnamed;

public abstract class SuspendLambda extends ContinuationBase implements Continuation {
    public SuspendLambda(int arity, Continuation completion) {
        super(completion);
    }

    public abstract Continuation l(Continuation completion, Object value);

    public abstract Object n(Object result);

    @Override
    public Object invokeSuspend(Object result) {
        return n(result);
    }
}
