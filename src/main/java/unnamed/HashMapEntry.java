/*
 * A live view of one slot in a backing map's parallel key and value arrays. Every access compares
 * the map's modification count with the one captured when the entry was made and fails with
 * ConcurrentModificationException if it changed. setValue writes through to the map and allocates
 * the values array on first use.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMutableMap;

public final class HashMapEntry implements Map.Entry, KMutableMap.Entry {
   public BackingMap map;
   public int index;
   public int expectedModCount;

   /**
    * Any structural change after the entry was obtained makes every later read or write throw,
    * instead of returning a slot that may now hold another key.
    */
   public final void checkForComodification() {
      if (this.map.modCount != this.expectedModCount) {
         throw new ConcurrentModificationException("The backing map has been modified after this entry was obtained.");
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof Map.Entry) {
         Map.Entry entry = (Map.Entry) other;
         if (Intrinsics.areEqual(entry.getKey(), this.getKey())) {
            return Intrinsics.areEqual(entry.getValue(), this.getValue());
         }
      }

      return false;
   }

   @Override
   public final Object getKey() {
      this.checkForComodification();
      return this.map.keys[this.index];
   }

   @Override
   public final Object getValue() {
      this.checkForComodification();
      return this.map.values[this.index];
   }

   /**
    * Uses key hash XOR value hash, with null counting as 0, which matches the Map.Entry contract
    * so entries compare correctly with other map implementations.
    */
   @Override
   public final int hashCode() {
      Object key = this.getKey();
      int valueHash = 0;
      int keyHash;
      if (key != null) {
         keyHash = key.hashCode();
      } else {
         keyHash = 0;
      }

      Object value = this.getValue();
      if (value != null) {
         valueHash = value.hashCode();
      }

      return keyHash ^ valueHash;
   }

   @Override
   public final Object setValue(Object value) {
      this.checkForComodification();
      BackingMap backingMap = this.map;
      backingMap.checkIsMutable();
      Object[] values = backingMap.values;
      // The values array is created lazily and sized to the keys array, so every key index has a
      // slot.
      if (values == null) {
         int capacity = backingMap.keys.length;
         if (capacity < 0) {
            EasingCurve.throwIllegalArgument("capacity must be non-negative.");
            return null;
         }

         values = new Object[capacity];
         backingMap.values = values;
      }

      int index = this.index;
      // Returns the previous value, which is null for a slot that was never written.
      Object oldValue = values[index];
      values[index] = value;
      return oldValue;
   }

   @Override
   public final String toString() {
      return this.getKey() + "=" + this.getValue();
   }
}
