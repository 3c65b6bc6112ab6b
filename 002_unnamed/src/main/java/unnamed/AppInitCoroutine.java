/*
 * Resume state for the suspending AppStartup.run. It keeps two callbacks, the app and a label; on
 * resume it stores the result, sets the sign bit of label and re-enters run with itself.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import tr.halil.et5.Et5App;

public final class AppInitCoroutine extends ContinuationBase {
      public Function1 firstCallback;
      public Function1 secondCallback;
      public Object result;
      public int label;
      public Et5App app;
   public AppInitCoroutine(ContinuationHandle completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return AppStartup.run(null, null, null, this);
   }
}
