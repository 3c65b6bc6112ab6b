/*
 * Suspending block that fetches an item by id and kind from VodRepository. invoke creates a fresh
 * copy holding the same id and kind through create and runs it. The body has no suspension point,
 * so the repository's result is returned directly to the caller.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import tr.halil.et5.plus.tv.VodKind;

public final class FetchVodCoroutine extends SuspendLambdaBase implements Function2 {
   public final String vodId;
   public final VodKind kind;

   public FetchVodCoroutine(String vodId, VodKind kind, ContinuationHandle completion) {
      super(2, completion);
      this.vodId = vodId;
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object scopeArg, Object completion) {
      CoroutineScope scope = (CoroutineScope)scopeArg;
      return ((FetchVodCoroutine)this.create((ContinuationHandle)completion, scope)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final ContinuationHandle create(ContinuationHandle completion, Object value) {
      return new FetchVodCoroutine(this.vodId, this.kind, completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultUtils.throwOnFailure(result);
      return VodRepository.fetch(this.vodId, this.kind);
   }
}
