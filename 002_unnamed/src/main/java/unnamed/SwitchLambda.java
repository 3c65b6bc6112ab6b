/*
 * Composable callback of two arguments whose kind selects one of three render calls. Each call
 * receives the three stored objects, the payload, the composer and the updated flags. The changed
 * argument is unboxed but does not affect the result. The five-argument constructor fixes kind 2,
 * while the six-argument one allows any kind, with untyped fields that must match the casts in
 * invoke.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import java.io.Serializable;

public final class SwitchLambda extends Lambda implements Function2 {
      public final int kind;
   public final Object first;
   public final Object second;
   public final Object third;
   public final Serializable payload;
      public final int flags;

      public SwitchLambda(ContentSpec spec, Function0 action, ContentStyle style, ContentPayload payload, int flags) {
         super(2);
         this.kind = 2;
         this.first = spec;
         this.second = action;
         this.third = style;
         this.payload = payload;
         this.flags = flags;
      }

      public SwitchLambda(Object first, Object second, Object third, Serializable payload, int flags, int kind) {
         super(2);
         this.kind = kind;
         this.first = first;
         this.second = second;
         this.third = third;
         this.payload = payload;
         this.flags = flags;
      }

   @Override
   public final Object invoke(Object composerArg, Object changed) {
      switch(this.kind) {
      case 0:
         {
            UiComposer composer = (UiComposer)composerArg;
            ((Number)changed).intValue();
            // Kind 0 ORs 1 into the result of UpdateUtils.updateChangedFlags, whereas kinds 1 and 2
            // OR it into flags before the update, so the two can differ.
            int updated = UpdateUtils.updateChangedFlags(this.flags) | 1;
            // Kind 0 needs third and payload to be Number instances, or the casts throw
            // ClassCastException.
            Number third = (Number)this.third;
            Number payload = (Number)this.payload;
            ((NumericContent)this.first).render((Number)this.second, third, payload, composer, updated);
            return Unit.INSTANCE;
         }
      case 1:
         {
            UiComposer composer = (UiComposer)composerArg;
            ((Number)changed).intValue();
            int updated = UpdateUtils.updateChangedFlags(this.flags | 1);
            ContentPayload payload = (ContentPayload)this.payload;
            DialogParts.show((DialogSpec)this.first, (Function0)this.second, (DialogStyle)this.third, payload, composer, updated);
            return Unit.INSTANCE;
         }
      default:
         {
            UiComposer composer = (UiComposer)composerArg;
            ((Number)changed).intValue();
            int updated = UpdateUtils.updateChangedFlags(this.flags | 1);
            ContentPayload payload = (ContentPayload)this.payload;
            ContentParts.render((ContentSpec)this.first, (Function0)this.second, (ContentStyle)this.third, payload, composer, updated);
            return Unit.INSTANCE;
         }
      }
   }
}
