/* Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda. */
package unnamed;

public abstract class SuspendLambdaBase extends ContinuationBase {
    /**
     * Drops arity, which Kotlin's SuspendLambda keeps.
     */
    public SuspendLambdaBase(int arity, ContinuationHandle completion) {
        super(completion);
    }

    public abstract ContinuationHandle create(ContinuationHandle completion, Object value);
}
