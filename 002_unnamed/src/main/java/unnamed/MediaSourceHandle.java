/*
 * Holder pairing a media source wrapper with a lock object and a pending list. getTimeline reads
 * the wrapper's timeline field on every call, so it returns whatever value the field holds at that
 * moment.
 */
package unnamed;

import java.util.ArrayList;

public final class MediaSourceHandle implements ValueSource {
      public final SourceWrapper mediaSourceHolder;
      public final ArrayList pending;
      public final Object lock;
      public boolean released;
      public int refCount;

      public MediaSourceHandle(MediaSourceApi source, boolean flag) {
         this.mediaSourceHolder = new SourceWrapper(source, flag);
         this.pending = new ArrayList<>();
         this.lock = new Object();
      }

   @Override
   public final Object getLock() {
      return this.lock;
   }

   @Override
   public final TimelineData getTimeline() {
      return this.mediaSourceHolder.timeline;
   }
}
