/*
 * Stateless static helpers for arrays: linear searches, range copies built on System.arraycopy,
 * whole-array fills, reads that return null when the index is out of range, joining into a string,
 * and conversion to lists, sets and pairs. setOf hands its varargs to toSet, and joinToString
 * sends any Throwable it catches to rethrow, which throws it again unchanged.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public abstract class ArrayUtilsKt extends sx2 {
    /**
     * Scans from the start and stops at the first equal value; an empty array returns false.
     */
    public static boolean contains(int[] iArr, int i) {
        int length = iArr.length;
        int i2 = 0;
        while (true) {
            if (i2 < length) {
                if (i == iArr[i2]) {
                    break;
                }
                i2++;
            } else {
                i2 = -1;
                break;
            }
        }
        return i2 >= 0;
    }

    /**
     * Copies sourceEnd - sourceOffset elements, so sourceEnd is exclusive: offsets 2 and 5 copy
     * elements 2, 3 and 4. The destination offset comes before the source offset here, and
     * copyLongs and copyObjects take their arguments in the same order.
     */
    public static void copyInts(int[] sourceArray, int[] destinationArray, int destinationOffset, int sourceOffset, int sourceEnd) {
        System.arraycopy(sourceArray, sourceOffset, destinationArray, destinationOffset, sourceEnd - sourceOffset);
    }

    public static void copyLongs(long[] sourceArray, long[] destinationArray, int destinationOffset, int sourceOffset, int sourceEnd) {
        System.arraycopy(sourceArray, sourceOffset, destinationArray, destinationOffset, sourceEnd - sourceOffset);
    }

    public static void copyObjects(Object[] sourceArray, Object[] destinationArray, int destinationOffset, int sourceOffset, int sourceEnd) {
        System.arraycopy(sourceArray, sourceOffset, destinationArray, destinationOffset, sourceEnd - sourceOffset);
    }

    /**
     * Always reads from source index 0. Mask 2 of mode puts the copy at destination index 0, and
     * mask 8 copies the whole source instead of sourceEndOffset elements; mode 10 sets both.
     */
    public static void copyIntsDefaulted(int[] sourceArray, int[] destinationArray, int destinationOffset, int sourceEndOffset, int mode) {
        int destPos = destinationOffset;
        if ((mode & 2) != 0) {
            destPos = 0;
        }
        int length = mode & 8;
        int srcLength = length != 0 ? sourceArray.length : sourceEndOffset;
        System.arraycopy(sourceArray, 0, destinationArray, destPos, srcLength);
    }

    /**
     * Always writes at destination index 0. Unless mask 4 of mode is set, copying starts at
     * sourceStartIndex, and the count is sourceEndIndex minus that start: with start 3 and end 5,
     * mode 0 copies two elements and mode 4 copies five from index 0.
     */
    public static void copyObjectsDefaulted(Object[] sourceArray, Object[] destinationArray, int sourceStartIndex, int sourceEndIndex, int mode) {
        int srcPos = 0;
        if ((mode & 4) == 0) {
            srcPos = sourceStartIndex;
        }
        int length = sourceEndIndex - srcPos;
        System.arraycopy(sourceArray, srcPos, destinationArray, 0, length);
    }

    /**
     * The new array holds endIndex - startIndex bytes; endIndex and the source length are passed
     * to sx2.l first.
     */
    public static byte[] copyBytesRange(byte[] source, int startIndex, int endIndex) {
        int totalSize = source.length;
        sx2.l(endIndex, totalSize);
        return Arrays.copyOfRange(source, startIndex, endIndex);
    }

    public static void fillInts(int[] intArray, int value) {
        Arrays.fill(intArray, 0, intArray.length, value);
    }

    public static void fillLongs(long[] longArray, long fillValue) {
        int length = longArray.length;
        Arrays.fill(longArray, 0, length, fillValue);
    }

    public static void fillStrings(Object[] strings, String value) {
        Arrays.fill(strings, 0, strings.length, value);
    }

    public static Byte getByteOrNull(byte[] array, int index) {
        if (index >= 0 && index < array.length) {
            return array[index];
        }
        return null;
    }

    /**
     * The index comes before the array here; null means either an out-of-range index or a null
     * element.
     */
    public static Object getOrNull(int index, Object[] array) {
        if (index >= 0 && index < array.length) {
            return array[index];
        }
        return null;
    }

    /**
     * A null argument is matched with == and anything else with equals; the first match wins, and
     * -1 means there was none.
     */
    public static int indexOfElement(Object[] array, Object element) {
        if (element == null) {
            int i = 0;
            while (i < array.length) {
                if (array[i] == null) {
                    return i;
                }
                i++;
            }
            return -1;
        }
        int i2 = 0;
        while (i2 < array.length) {
            if (element.equals(array[i2])) {
                return i2;
            }
            i2++;
        }
        return -1;
    }

    /**
     * Bit 0 of mode replaces separator with ", ", bit 1 drops the prefix, bit 2 drops the closing
     * parenthesis and bit 5 ignores transform. The separator goes before every element after the
     * first, so mode 6 with separator "-" joins three element texts with two dashes and adds
     * nothing around them.
     */
    public static String joinToString(Object[] array, String separator, Function1 transform, int mode) {
        String sep = "";
        String sep2 = separator;
        try {
            if ((mode & 1 << 0) != 0) {
                sep2 = ", ";
            }
            String prefix = (mode & (1 << 1)) != 0 ? "" : "innermostOf(";
            String postfix = (mode & (1 << 2)) != 0 ? sep : ")";

            Function1 transformArg = transform;
            if ((mode & (1 << 5)) != 0) {
                transformArg = null;
            }

            StringBuilder scratch = new StringBuilder();

            int count = 0;
            scratch.append((CharSequence) prefix);

            for (Object item : array) {
                count += 1;
                if (count > 1) {
                    scratch.append((CharSequence) sep2);
                }

                StringsKt.appendElement(scratch, item, transformArg);
            }
            scratch.append((CharSequence) postfix);

            return scratch.toString();
        } catch (Throwable throwable) {
            // rethrow lets the caught Throwable leave unchanged and unwrapped, even when it is a
            // checked exception.
            throw rethrow(throwable);
        }
    }

    /**
     * copyOf sizes the result for both arrays and keeps bytes at the front, and other is written
     * right after it, so {1, 2} and {3} give {1, 2, 3}.
     */
    public static byte[] concatBytes(byte[] bytes, byte[] other) {

        byte[] copy = Arrays.copyOf(bytes, bytes.length + other.length);
        System.arraycopy(other, 0, copy, bytes.length, other.length);
        byte[] combinedBytes = copy;

        return combinedBytes;
    }

    /**
     * Only an array of exactly one byte gives a value; empty and longer arrays both give null.
     */
    public static Byte singleByteOrNull(byte[] bytes) {
        if (bytes.length == 1) {
            byte firstByte = bytes[0];
            return Byte.valueOf(firstByte);
        }

        return null;
    }

    public static List toByteList(byte[] bytes) {
        switch (bytes.length) {
            case 0:
                return EmptyList.INSTANCE;

            case 1:
                return Collections.singletonList(bytes[0]);

            default:
                List resultList = new ArrayList(bytes.length);
                for (byte b : bytes) {
                    Byte boxedByte = b;
                    resultList.add(boxedByte);
                }
                return resultList;
        }
    }

    public static List toIntList(int[] source) {
        switch (source.length) {
            case 0:
                return EmptyList.INSTANCE;

            case 1:
                return Collections.singletonList(source[0]);

            default:
                List list = new ArrayList(source.length);
                for (int value : source) {
                    Integer result = value;
                    list.add(result);
                }
                return list;
        }
    }

    /**
     * Two or more elements give Arrays.asList over a copy, so the list has a fixed size and later
     * writes to source do not reach it.
     */
    public static List toList(Object[] source) {
        switch (source.length) {
            case 0:
                return EmptyList.INSTANCE;

            case 1:
                return Collections.singletonList(source[0]);

            default:
                List list = Arrays.asList(Arrays.copyOf(source, source.length));
                return list;
        }
    }

    /**
     * Duplicates collapse and insertion order is kept, so {a, b, a} gives a two-element set
     * ordered a, b.
     */
    public static Set toSet(Object[] source) {
        int size = source.length;
        switch (size) {
            case 0:
                return EmptySet.INSTANCE;
            case 1:
                return Collections.singleton(source[0]);
            default:
                int room = source.length;

                LinkedHashSet list = new LinkedHashSet(MapsKt.mapCapacity(room));

                for (Object item : source) {
                    list.add(item);
                }

                return list;
        }
    }

    public static Set setOf(Object... elements) {
        return toSet(elements);
    }

    /**
     * Stops at the shorter length, so arrays of 3 and 5 give 3 pairs and the last two elements of
     * the longer array are not used.
     */
    public static ArrayList zipToPairs(Object[] firstArray, Object[] secondArray) {
        int size = Math.min(firstArray.length, secondArray.length);
        ArrayList pairs = new ArrayList(size);

        for (int i = 0; i < size; i++) {
            Object first = firstArray[i];
            Object second = secondArray[i];

            Pair pair = new Pair(first, second);

            pairs.add(pair);
        }
        return pairs;
    }

    /**
     * The unchecked cast to T lets a checked Throwable escape without a throws clause; the
     * RuntimeException return type exists only so callers can write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable exception) throws T {
        throw (T) exception;
    }
}
