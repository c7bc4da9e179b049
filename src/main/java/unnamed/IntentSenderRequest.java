/*
 * Parcelable bundle of an IntentSender, a fill-in Intent, and a flag mask and flag values, written
 * in that order. Whatever reads them back must read the fields in the same order.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

public final class IntentSenderRequest implements Parcelable {
   public IntentSender intentSender;
   public Intent fillInIntent;
   public int flagsMask;
   public int flagsValues;
   public static final Parcelable.Creator<IntentSenderRequest> CREATOR = new TypedCreator(2);

   @Override
   public final int describeContents() {
      // No special contents such as file descriptors are flagged.
      return 0;
   }

   @Override
   public final void writeToParcel(Parcel out, int flags) {
      out.writeParcelable(this.intentSender, flags);
      out.writeParcelable(this.fillInIntent, flags);
      out.writeInt(this.flagsMask);
      out.writeInt(this.flagsValues);
   }
}
