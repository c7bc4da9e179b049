package unnamed;

/**
 * A three-float vector whose components are addressed by index 0 to 2 through get and set.
 */
public final class AnimationVector3D extends AnimationVector {
   public float v1;
   public float v2;
   public float v3;

   public AnimationVector3D(float v1, float v2, float v3) {
      this.v1 = v1;
      this.v2 = v2;
      this.v3 = v3;
   }

   // Component at the given index, 0 for indices out of range
   @Override
   public final float get(int index) {
      if (index != 0) {
         if (index != 1) {
            if (index != 2) {
               return 0.0F;
            }
            return this.v3;
         }
         return this.v2;
      }
      return this.v1;
   }

   // Number of components
   @Override
   public final int getSize() {
      return 3;
   }

   // New zero vector of the same size
   @Override
   public final AnimationVector newVector() {
      return new AnimationVector3D(0.0F, 0.0F, 0.0F);
   }

   // Resets all components to zero
   @Override
   public final void reset() {
      this.v1 = 0.0F;
      this.v2 = 0.0F;
      this.v3 = 0.0F;
   }

   // Sets the component at the given index, ignoring indices out of range
   @Override
   public final void set(int index, float value) {
      if (index != 0) {
         if (index != 1) {
            if (index != 2) {
               return;
            }
            this.v3 = value;
            return;
         }
         this.v2 = value;
         return;
      }
      this.v1 = value;
   }

   @Override
   public final boolean equals(Object other) {
      // Components are compared with float ==, so a NaN component never matches.
      if (other instanceof AnimationVector3D) {
         AnimationVector3D vector = (AnimationVector3D) other;
         if (vector.v1 == this.v1 && vector.v2 == this.v2 && vector.v3 == this.v3) {
            return true;
         }
      }
      return false;
   }

   @Override
   public final int hashCode() {
      int result = Float.hashCode(this.v1) * 31;
      int mixed = Prefs.mixHash(this.v2, result, 31);
      return Float.hashCode(this.v3) + mixed;
   }

   @Override
   public final String toString() {
      return "AnimationVector3D: v1 = " + this.v1 + ", v2 = " + this.v2 + ", v3 = " + this.v3;
   }
}
