/*
 * Value object describing one query against a device: the context and Bluetooth device to use, a
 * generation number, an address string, a pendingOnly flag, an optional parsed pending update and
 * a query token. equals and hashCode both cover all seven fields, so the object can serve as a map
 * key or for de-duplication. context, device, address and queryToken are dereferenced directly, so
 * they must be non-null before hashing. pendingUpdate may be null.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import kotlin.jvm.internal.Intrinsics;

public final class FreeClip2AudioQueryRequest {
   public Context context;
   public BluetoothDevice device;
   public long generation;
   public String address;
   public boolean pendingOnly;
   public ParsedReport pendingUpdate;
   public QueryToken queryToken;

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (other instanceof FreeClip2AudioQueryRequest) {
            FreeClip2AudioQueryRequest request = (FreeClip2AudioQueryRequest)other;
            if (this.context.equals(request.context) && Intrinsics.areEqual(this.device, request.device) && this.generation == request.generation && this.address.equals(request.address) && this.pendingOnly == request.pendingOnly && Intrinsics.areEqual(this.pendingUpdate, request.pendingUpdate)) {
               // queryToken is compared by identity rather than equals, so two requests match only
               // when they share the same token instance.
               return this.queryToken == request.queryToken;
            }
         }

         return false;
      }
   }

   @Override
   public int hashCode() {
      int hash = this.context.hashCode() * 31;
      hash = (this.device.hashCode() + hash) * 31;
      // The three nested mixHash calls fold in generation, then address, then pendingOnly, each
      // with factor 31, in the same field order that equals uses.
      hash = Prefs.mixHash(Prefs.mixHash(Prefs.mixHash(this.generation, hash, 31), 31, this.address), 31, this.pendingOnly);
      ParsedReport pendingUpdate = this.pendingUpdate;
      // A null pendingUpdate contributes 0, which is consistent with areEqual treating two nulls
      // as equal.
      hash = (hash + (pendingUpdate == null ? 0 : pendingUpdate.hashCode())) * 31;
      return this.queryToken.hashCode() + hash;
   }

   @Override
   public String toString() {
      Context context = this.context;
      boolean pendingOnly = this.pendingOnly;
      ParsedReport pendingUpdate = this.pendingUpdate;
      QueryToken queryToken = this.queryToken;
      StringBuilder builder = new StringBuilder("FreeClip2AudioQueryRequest(context=");
      builder.append(context);
      builder.append(", device=");
      builder.append(this.device);
      builder.append(", generation=");
      builder.append(this.generation);
      builder.append(", address=");
      builder.append(this.address);
      builder.append(", pendingOnly=");
      builder.append(pendingOnly);
      builder.append(", pendingUpdate=");
      builder.append(pendingUpdate);
      builder.append(", queryToken=");
      builder.append(queryToken);
      builder.append(")");
      return builder.toString();
   }
}
