/*
 * Continuation for SuspendingTimer.await: r stores the resumed result, sets the top bit of
 * labelBits and re-enters await with itself as the continuation.
 */
package unnamed;

public final class ResumableContinuation extends uu {
   public long savedTimestamp;
   public Object resultValue;
   public int labelBits;
   public final SuspendingTimer owner;

   public ResumableContinuation(SuspendingTimer owner, uu completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object r(Object result) {
      this.resultValue = result;
      this.labelBits |= 0x80000000;
      return this.owner.await(0L, null, this);
   }
}
