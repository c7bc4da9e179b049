/*
 * Helpers for building maps from key-value pairs and for strict lookup. mapOf and toMap size a
 * LinkedHashMap with mapCapacity, so pairs keep their insertion order and the map does not rehash
 * while filling. Empty input returns the shared EmptyMap, and toMap returns a singleton map for a
 * single pair. A later pair with the same key replaces the earlier value.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.NoSuchElementException;

public abstract class MapsKt {
   public static Object getOrFailKey(Map map, Object key) {
      Object value = map.get(key);
      // containsKey is checked only when get returns null, so a key mapped to null returns null
      // instead of throwing.
      if (value != null || map.containsKey(key)) {
         return value;
      } else {
         throw new NoSuchElementException("Key " + key + " is missing in the map.");
      }
   }

   public static int mapCapacity(int expectedSize) {
      if (expectedSize < 0) {
         return expectedSize;
      } else if (expectedSize < 3) {
         return expectedSize + 1;
      } else {
         // Dividing by the default load factor of 0.75 keeps the map below its resize threshold;
         // for example 12 gives 12 / 0.75 + 1 = 17. Sizes of 2^30 and above return
         // Integer.MAX_VALUE to avoid overflow. Negative sizes are returned unchanged.
         return expectedSize < 1073741824 ? (int)((float)expectedSize / 0.75F + 1.0F) : Integer.MAX_VALUE;
      }
   }

   public static Map mapOf(Pair... pairs) {
      if (pairs.length > 0) {
         LinkedHashMap map = new LinkedHashMap(mapCapacity(pairs.length));
         putAllPairs(map, pairs);
         return map;
      } else {
         return EmptyMap.INSTANCE;
      }
   }

   public static LinkedHashMap plus(Map first, Map second) {
      // Entries of second overwrite entries of first that have the same key. Key order follows
      // first, followed by the new keys of second.
      LinkedHashMap result = new LinkedHashMap(first);
      result.putAll(second);
      return result;
   }

   public static final void putAllPairs(HashMap map, Pair[] pairs) {
      for (Pair pair : pairs) {
         map.put(pair.first, pair.second);
      }

   }

   public static Map toMap(ArrayList list) {
      int size = list.size();
      if (size != 0) {
         if (size != 1) {
            Map map = new LinkedHashMap(mapCapacity(list.size()));
            int count = list.size();

            for(int index = 0; index < count; ++index) {
               Pair pair = (Pair)list.get(index);
               map.put(pair.first, pair.second);
            }

            return map;
         } else {
            Pair pair = (Pair)list.get(0);
            return Collections.singletonMap(pair.first, pair.second);
         }
      } else {
         return EmptyMap.INSTANCE;
      }
   }
}
