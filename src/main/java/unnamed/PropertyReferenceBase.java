/*
 * Base for property references whose identity is their owner, name, signature and receiver. It
 * computes and caches a reflection object on first use. That object is used when comparing with
 * other PropertyLike values and when building toString.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class PropertyReferenceBase extends CallableBase implements PropertyLike {
   public final boolean isTopLevel;

   public PropertyReferenceBase(Object receiver, Class ownerClass, String name, String signature, int flags) {
      // Bit 0 of flags becomes the boolean passed to CallableBase.
      super(receiver, ownerClass, name, signature, (flags & 1) == 1);
      this.isTopLevel = false;
   }

   @Override
   public final boolean equals(Object other) {
      if (other != this) {
         if (other instanceof PropertyReferenceBase) {
            CallableBase that = (PropertyReferenceBase)other;
            if (this.getOwner().equals(that.getOwner()) && this.name.equals(that.name) && this.signature.equals(that.signature) && Intrinsics.areEqual(this.receiver, that.receiver)) {
               return true;
            }
         } else if (other instanceof PropertyLike) {
            // Any other PropertyLike is compared against this reference's reflection object, and
            // the other value's equals decides.
            return other.equals(this.getReflection());
         }

         return false;
      }

      return true;
   }

   public final PropertyLike getReflection() {
      if (this.isTopLevel) {
         return this;
      }

      PropertyLike reflection = this.reflected;
      if (reflection == null) {
         reflection = this.computeReflection();
         // The computed reflection is stored so that later calls reuse it.
         this.reflected = reflection;
      }

      return reflection;
   }

   @Override
   public final int hashCode() {
      // Owner, name and signature feed the hash but the receiver does not, so references that are
      // equal still hash alike.
      int combined = Prefs.mixHash(this.getOwner().hashCode() * 31, 31, this.name);
      return this.signature.hashCode() + combined;
   }

   @Override
   public final String toString() {
      PropertyLike reflection = this.getReflection();
      if (reflection != this) {
         return reflection.toString();
      }

      return Prefs.concat(new StringBuilder("property "), this.name, " (Kotlin reflection is not available)");
   }
}
