/*
 * Parcelable creator that rebuilds a Stack from a count followed by that many values. A zero count
 * gives an empty Stack. Otherwise each value is read with the given class loader, or with this
 * class's own loader when none is given, and collected in order into a list.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class StackCreator implements Parcelable.ClassLoaderCreator {
   public static Stack readFromParcel(Parcel parcel, ClassLoader loader) {
      if (loader == null) {
         loader = StackCreator.class.getClassLoader();
      }

      int count = parcel.readInt();
      if (count == 0) {
         return new Stack();
      } else {
         ListBuilder builder = CollectionsHolder.factory.newListBuilder();

         for(int index = 0; index < count; ++index) {
            builder.add(parcel.readValue(loader));
         }

         return new Stack(builder.build());
      }
   }

   @Override
   public Object createFromParcel(Parcel parcel) {
      return readFromParcel(parcel, null);
   }

   @Override
   public Object[] newArray(int size) {
      return new Stack[size];
   }

   @Override
   public Object createFromParcel(Parcel parcel, ClassLoader loader) {
      return readFromParcel(parcel, loader);
   }
}
