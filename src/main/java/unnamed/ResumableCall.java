/*
 * Continuation for a suspending call in owner. resumeWith stores the result, sets the sign bit of
 * label to mark the call as resumed, and re-enters owner.resumeCall with itself as the
 * continuation.
 */
package unnamed;

public final class ResumableCall extends ContextualJob {
   public ActionFunction callback;
   public Object value;
   public int label;
   public final AnimationOwner owner;

   public ResumableCall(AnimationOwner owner, ContextualJob completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object resumeWith(Object value) {
      this.value = value;
      this.label |= Integer.MIN_VALUE;
      return this.owner.resumeCall(null, 0.0F, null, this);
   }
}
