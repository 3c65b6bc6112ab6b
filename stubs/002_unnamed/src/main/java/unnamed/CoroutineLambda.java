/* Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda. */
package unnamed;

public abstract class CoroutineLambda extends ContinuationBase {
    /**
     * Arity is dropped here; Kotlin's SuspendLambda keeps it as its arity property.
     */
    public CoroutineLambda(int arity, Continuation completion) {
        super(completion);
    }

    public abstract Continuation create(Continuation completion, Object value);
}
