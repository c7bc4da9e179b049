/*
 * Pairs a weak reference with a host spec and supplies value-style equals, hashCode and toString
 * over both.
 */
package unnamed;

import java.lang.ref.WeakReference;
import kotlin.jvm.internal.Intrinsics;

public final class MiAudioEffectBinding {
   public WeakReference detail;
   public AudioEffectHostSpec hostSpec;

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MiAudioEffectBinding)) {
         return false;
      } else {
         MiAudioEffectBinding binding = (MiAudioEffectBinding) other;
         // WeakReference does not override equals, so bindings match only when they hold the same
         // reference object, not merely the same referent.
         if (!this.detail.equals(binding.detail)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.hostSpec, binding.hostSpec);
         }
      }
   }

   @Override
   public final int hashCode() {
      int detailHash = this.detail.hashCode();
      int hostSpecHash = this.hostSpec.hashCode();
      // Combines the two hashes as detail * 31 + hostSpec, consistent with the fields equals
      // compares.
      return detailHash * 31 + hostSpecHash;
   }

   @Override
   public final String toString() {
      WeakReference detail = this.detail;
      AudioEffectHostSpec hostSpec = this.hostSpec;
      return "MiAudioEffectBinding(detail=" + detail + ", hostSpec=" + hostSpec + ")";
   }
}
