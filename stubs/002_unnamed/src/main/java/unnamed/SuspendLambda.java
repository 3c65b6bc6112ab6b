/* Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda. */
package unnamed;

public abstract class SuspendLambda extends ContinuationBase implements Continuation {
    /**
     * Drops arity, which Kotlin's SuspendLambda keeps.
     */
    public SuspendLambda(int arity, Continuation completion) {
        super(completion);
    }

    public abstract Continuation create(Continuation completion, Object value);
}
