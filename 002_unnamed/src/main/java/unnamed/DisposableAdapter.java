/*
 * Dispose handle that releases its owner. Both kind values lead to the same release call, so kind
 * does not change the result.
 */
package unnamed;

public final class DisposableAdapter implements DisposeHandle {
   public final ReleasableOwner owner;
   public final int kind;

   public DisposableAdapter(ReleasableOwner owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final void dispose() {
      switch(this.kind) {
      case 0:
         this.owner.release();
         return;
      default:
         this.owner.release();
      }
   }
}
