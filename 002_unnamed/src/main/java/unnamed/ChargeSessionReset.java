/*
 * Zero-argument callback built for one session and kind that updates a shared mutable long holding
 * the selected session start, then returns the unit value.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import tr.halil.et5.energy.ChargeLog;

/**
 * Toggles the selected session: if the session is already selected the
 * selection goes back to 0, otherwise the session's start becomes the
 * new selection.
 */
public final class ChargeSessionReset implements Function0 {
      public final int kind;
      public final ChargeLog.Session session;
      public final MutableValue selectedStart;

      public ChargeSessionReset(ChargeLog.Session session, MutableValue selectedStart, int kind) {
         this.kind = kind;
         this.session = session;
         this.selectedStart = selectedStart;
      }

   @Override
   public final Object invoke() {
         Unit unit = Unit.INSTANCE;
         long none = 0L;
         ChargeLog.Session session = this.session;
         MutableValue selected = this.selectedStart;
         switch(this.kind) {
         case 0:
            // The stored value must be a Number. For example, a stored 500 with session start 500
            // becomes 0, and a stored 0 becomes 500. A session that starts at 0 therefore cannot
            // be told apart from no selection.
            selected.setValue(((Number)selected.getValue()).longValue() != session.getStart() ? session.getStart() : none);
            return unit;
         default:
            {
               selected.setValue(((Number)selected.getValue()).longValue() != session.getStart() ? session.getStart() : none);
               return unit;
            }
         }
      }
}
