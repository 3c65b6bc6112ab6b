/*
 * Zero-argument condition on a ProgressState. Mode 0 answers whether current is above zero, and
 * any other mode whether current is still below limit, both compared as floats.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SpeedCondition extends Lambda implements Function0 {
   public final int mode;
   public final ProgressState state;

   public SpeedCondition(ProgressState state, int mode) {
      super(0);
      this.mode = mode;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      switch(this.mode) {
      case 0:
         return this.state.current.floatValue() > 0.0F;
      default:
         ProgressState state = this.state;
         return state.current.floatValue() < state.limit.floatValue();
      }
   }
}
