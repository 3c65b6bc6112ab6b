/*
 * One-argument callback that receives a packed offset and does not use it. Kind 0 runs a node's
 * long-click action and optional feedback; other kinds run the click action only when the node is
 * enabled. Both return the unit value.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SeekAction extends Lambda implements Function1 {
      public final int kind;
      public final ClickableNode node;
   public SeekAction(ClickableNode node, int kind) {
      super(1);
      this.kind = kind;
      this.node = node;
   }

   @Override
   public final Object invoke(Object value) {
      switch(this.kind) {
      case 0:
         {
            long position = ((OffsetValue)value).packed;
            ClickableNode target = this.node;
            Function0 action = target.longClickAction;
            if(action != null) {
               action.invoke();
            }

            // Feedback is read from the node's locals and performed with code 0, even when no
            // long-click action is set.
            if(target.feedbackEnabled) {
               ((FeedbackPerformer)NodeLocals.read(target, LocalKeys.FEEDBACK)).perform(0);
            }

            return Unit.INSTANCE;
         }
      default:
         {
            long position = ((OffsetValue)value).packed;
            ClickableNodeBase target = this.node;
            if(target.enabled) {
               target.clickAction.invoke();
            }

            return Unit.INSTANCE;
         }
      }
   }
}
