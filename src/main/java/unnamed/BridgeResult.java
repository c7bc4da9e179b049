/*
 * Immutable value holding one accepted flag; its equality, hash and text are all derived from that
 * flag.
 */
package unnamed;

public final class BridgeResult {
   public final boolean accepted;

   public BridgeResult(boolean accepted) {
      this.accepted = accepted;
   }

   /**
    * Two results are equal when they are the same instance, or when both are BridgeResult with
    * matching accepted values.
    */
   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof BridgeResult)) {
            return false;
         }

         BridgeResult result = (BridgeResult) other;
         if (this.accepted != result.accepted) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      return Boolean.hashCode(this.accepted);
   }

   @Override
   public final String toString() {
      boolean accepted = this.accepted;
      return "BridgeResult(accepted=" + accepted + ")";
   }
}
