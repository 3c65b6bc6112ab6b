/*
 * Holds the resume state for a suspending call into DelayedTasks.run. On resume it stores the
 * result, sets the sign bit of label to mark a resumption, re-enters run with itself and returns
 * what run returns.
 */
package unnamed;

public final class SuspendStateMachine extends ContinuationBase {
      public int label;
      public Object result;
      public long timeMs;
      public TaskOwner owner;
      public SuspendStateMachine(ContinuationHandle completion) {
         super(completion);
      }

   @Override
   public final Object invokeSuspend(Object result) {
         this.result = result;
         this.label |= Integer.MIN_VALUE;
         return DelayedTasks.run(null, this);
      }
}
