/*
 * Value type pairing a preset id with a label resource id. Two presets are equal only when both
 * ints match.
 */
package unnamed;

public final class FreeArcPreset {
   public final int id;
   public final int labelRes;

   public FreeArcPreset(int id, int labelRes) {
      this.id = id;
      this.labelRes = labelRes;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof FreeArcPreset) {
            FreeArcPreset preset = (FreeArcPreset)other;
            if (this.id == preset.id && this.labelRes == preset.labelRes) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      // Integer.hashCode returns the int itself, so id 2 with labelRes 5 hashes to 2 × 31 + 5 =
      // 67, and equal presets always hash equally.
      return Integer.hashCode(this.labelRes) + Integer.hashCode(this.id) * 31;
   }

   @Override
   public String toString() {
      int id = this.id;
      int labelRes = this.labelRes;
      StringBuilder builder = new StringBuilder("FreeArcPreset(id=");
      builder.append(id);
      builder.append(", labelRes=");
      builder.append(labelRes);
      builder.append(")");
      return builder.toString();
   }
}
