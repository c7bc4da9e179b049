package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public abstract class ClassFileBytes {
   public static final byte[] emptyClassBytes = toByteArray(90, 0, 9, 0, 1, 8, 1, 0, 2, 0, 3, 0, 251, 185);
   public static final byte[] classWithMethodsBytes = toByteArray(new int[]{90, 0, 33, 0, 1, 7, 1, 0, 2, 0, 3, 0, 4, 0, 5, 0, 6, 0, 7, 0, 8, 0, 9, 0, 10, 0, 11, 0, 12, 0, 15, 0, 24, 0, 25, 0, 223, 243});
   public static final byte[] simpleClassBytes = toByteArray(90, 0, 5, 0, 43, 42, 1, 0, 66, 126);
   public static final Map<Boolean, byte[]> booleanDescriptors;
   public static final Map<Boolean, byte[]> booleanPayloads;
   public static final Map<Integer, byte[]> intDescriptors;
   public static final Map<Integer, byte[]> intPayloads;
   public static final List<byte[]> byteArrayList;


   /**
    * Each int is narrowed to its low 8 bits, so 255 becomes -1, 251 becomes -5 and 256 would
    * become 0.
    */
   public static byte[] toByteArray(int...data) {
	  ArrayList<Byte> list = new ArrayList<>(data.length);
	  for(int i = 0; i < data.length; i++) {
		 list.add(Byte.valueOf((byte) data[i]));
	  }
	  return CollectionsKt.toByteArray(list);
   }

   static {
	  Pair[] payloadPairs = new Pair[2];
	  Pair[] pairs = new Pair[2];
	  Boolean key = Boolean.valueOf(false);
	  byte[] bytes = toByteArray(new int[]{90, 0, 6, 0, 43, 4, 1, 1, 0, 104, 33});
	  pairs[0] = new Pair(key, bytes);
	  key = Boolean.valueOf(true);
	  bytes = toByteArray(new int[]{90, 0, 6, 0, 43, 4, 1, 1, 1, 120, 0});
	  pairs[1] = new Pair(key, bytes);
	  booleanDescriptors = MapUtils.mapOf(pairs);
	  bytes = toByteArray(new int[]{90, 0, 7, 0, 43, 4, 1, 2, 0, 0, 210, 45});
	  payloadPairs[0] = new Pair(Boolean.valueOf(false), bytes);
	  bytes = toByteArray(new int[]{90, 0, 7, 0, 43, 4, 1, 2, 1, 255, 255, 236});
	  payloadPairs[1] = new Pair(Boolean.valueOf(true), bytes);
	  booleanPayloads = MapUtils.mapOf(payloadPairs);
	  // intDescriptors keys are 255, 1, 0, 2 and 3.
	  pairs = new Pair[5];
	  Integer intKey = Integer.valueOf(255);
	  // booleanPayloads must already be assigned here. Moving this read above its assignment would
	  // pass null.
	  Object value = MapsKt.getValue(booleanPayloads, Boolean.valueOf(true));
	  pairs[0] = new Pair(intKey, value);
	  intKey = Integer.valueOf(1);
	  bytes = toByteArray(new int[]{90, 0, 7, 0, 43, 4, 1, 2, 1, 1, 241, 61});
	  pairs[1] = new Pair(intKey, bytes);
	  intKey = Integer.valueOf(0);
	  bytes = toByteArray(new int[]{90, 0, 7, 0, 43, 4, 1, 2, 1, 0, 225, 28});
	  pairs[2] = new Pair(intKey, bytes);
	  intKey = Integer.valueOf(2);
	  bytes = toByteArray(new int[]{90, 0, 7, 0, 43, 4, 1, 2, 1, 2, 193, 94});
	  Pair pair = new Pair(intKey, bytes);
	  pairs[3] = pair;
	  intKey = Integer.valueOf(3);
	  bytes = toByteArray(new int[]{90, 0, 7, 0, 43, 4, 1, 2, 1, 3, 209, 127});
	  pair = new Pair(intKey, bytes);
	  pairs[4] = pair;
	  intDescriptors = MapUtils.mapOf(pairs);
	  // A fresh array is allocated rather than overwriting the one already passed for
	  // intDescriptors.
	  pairs = new Pair[4];
	  // intPayloads has keys 255, 1, 2 and 4 only, so 0 and 3 have no entry.
	  pair = new Pair(Integer.valueOf(255), toByteArray(new int[]{90, 0, 7, 0, 43, 4, 1, 2, 2, 255, 170, 191}));
	  pairs[0] = pair;
	  pair = new Pair(Integer.valueOf(1), toByteArray(new int[]{90, 0, 7, 0, 43, 4, 1, 2, 2, 1, 164, 110}));
	  pairs[1] = pair;
	  pair = new Pair(Integer.valueOf(2), toByteArray(new int[]{90, 0, 7, 0, 43, 4, 1, 2, 2, 2, 148, 13}));
	  pairs[2] = pair;
	  pair = new Pair(Integer.valueOf(4), toByteArray(new int[]{90, 0, 7, 0, 43, 4, 1, 2, 2, 4, 244, 203}));
	  pairs[3] = pair;
	  intPayloads = MapUtils.mapOf(pairs);
	  // Nine arrays in a fixed order. The ninth value in each runs from 0 to 8 and matches its
	  // list index.
	  byteArrayList = CollectionsKt.listOf(new byte[][]{toByteArray(new int[]{90, 0, 6, 0, 43, 8, 1, 1, 0, 39, 19}), toByteArray(new int[]{90, 0, 6, 0, 43, 8, 1, 1, 1, 55, 50}), toByteArray(new int[]{90, 0, 6, 0, 43, 8, 1, 1, 2, 7, 81}), toByteArray(new int[]{90, 0, 6, 0, 43, 8, 1, 1, 3, 23, 112}), toByteArray(new int[]{90, 0, 6, 0, 43, 8, 1, 1, 4, 103, 151}), toByteArray(new int[]{90, 0, 6, 0, 43, 8, 1, 1, 5, 119, 182}), toByteArray(new int[]{90, 0, 6, 0, 43, 8, 1, 1, 6, 71, 213}), toByteArray(new int[]{90, 0, 6, 0, 43, 8, 1, 1, 7, 87, 244}), toByteArray(new int[]{90, 0, 6, 0, 43, 8, 1, 1, 8, 166, 27})});
   }
}
