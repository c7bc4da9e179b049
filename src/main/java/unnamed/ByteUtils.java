/*
 * Static byte helpers: a subarray search, a parser for fixed three-byte key/length/value entries,
 * an unsigned byte lookup, a CRC-16, hex-to-byte conversion, and a field-by-field merge of two
 * ParsedReport values. The static initializer builds PREFIX_BYTES and SUFFIX_BYTES with
 * hexToBytes, so a bad hex literal there would fail class loading. None of the methods touch
 * shared mutable state. Each works only on its arguments and returns a new value.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;
import kotlin.text.CharsKt;

public abstract class ByteUtils {
    public static final byte[] PREFIX_BYTES;
    public static final byte[] SUFFIX_BYTES;

    /**
     * Returns the first index at or after startIndexInput where target occurs, or -1. An empty
     * target returns the start clamped to 0..bytes.length, so start 9 on a 4-byte array gives 4.
     */
    public static final int indexOfBytes(byte[] bytes, byte[] target, int startIndexInput) {
        int targetSize = target.length;
        int sourceSize = bytes.length;
        if (targetSize == 0) {
            return RangesKt.coerceIn(startIndexInput, 0, sourceSize);
        }
        int startIndex = startIndexInput;
        // maxIndex is the last start at which target still fits. When target is longer than bytes
        // it is negative and the search returns -1 at once.
        int maxIndex = sourceSize - targetSize;
        if (startIndex < 0) {
            startIndex = 0;
        }
        if (startIndex <= maxIndex) {
            while (true) {
                // Compares every offset of target at the current start and stops at the first
                // mismatch. Example: searching {1,2,3} for {2,3} fails at start 0 and returns 1.
                IndexProgression indices = new IndexRange(0, target.length - 1, 1);
                boolean matchFailed = false;
                if (!(indices instanceof Collection) || !((Collection) indices).isEmpty()) {
                    Iterator iterator = indices.iterator();

                    while (((IndexIterator) iterator).hasMore) {
                        int offset = ((IndexIterator) iterator).nextInt();
                        if (bytes[startIndex + offset] != target[offset]) {
                            matchFailed = true;
                            break;
                        }
                    }
                }

                if (!matchFailed) {
                    return startIndex;
                }

                // Stops after the last position where target fits, so the comparison never reads
                // past the end of bytes.
                if (startIndex == maxIndex) {
                    return -1;
                }

                startIndex++;
            }
        } else {
            return -1;
        }
    }

    // Entries start at offset 6 as (key, length 1, value); the last two bytes are skipped.
    public static final LinkedHashMap parseTlvMap(byte[] bytes) {
        LinkedHashMap map = new LinkedHashMap();
        int offset = 6;
        int end = bytes.length - 2;

        // Arrays of 8 bytes or fewer leave no entry window and return an empty map rather than
        // null.
        while (offset < end) {
            // Each entry needs three bytes inside the window and a length byte of 1. Otherwise the
            // whole parse returns null, not a partial map. Example: an 11-byte array has end 9 and
            // holds exactly one entry at offsets 6..8, while a 12-byte array fails on a second
            // entry at 9 because 12 exceeds 10.
            if (offset + 3 > end || ((bytes[offset + 1] & 255) != 1)) {
                return null;
            }

            Object key = (bytes[offset] & 255);
            int valueIndex = offset + 2;
            Object value = (bytes[valueIndex] & 255);
            // A repeated key also returns null. Keys and values are unsigned 0..255 Integers, kept
            // in input order.
            if (map.put(key, value) != null) {
                return null;
            }

            offset = valueIndex + 1;
        }

        return map;
    }

    /**
     * Widens the byte to 0..255, so a stored -1 returns 255. Returns null whenever getByteOrNull
     * yields null for index.
     */
    public static final Integer byteAt(byte[] bytes, int index) {
        Byte b = ArrayUtilsKt.getByteOrNull(bytes, index);
        Integer unsigned = b != null ? (b.byteValue() & 255) : null;
        return unsigned;
    }

    // CRC-16 with polynomial 0x1021 and initial value 0.
    public static final int crc16(byte[] bytes) {
        int crc = 0;

        for (int i = 0; i < bytes.length; ++i) {
            byte b = bytes[i];
            int j = 0;

            // Each byte is XORed into the high 8 bits, then shifted out one bit at a time. An
            // empty array returns 0.
            for (crc ^= (b & 255) << 8; j < 8; ++j) {
                if ((32768 & crc) != 0) {
                    // When bit 15 is set, the shift carries it out and the polynomial is XORed in.
                    // Example: crc 0x8000 becomes 0x10000, XOR 0x1021 gives 0x11021, and the mask
                    // leaves 0x1021.
                    crc = (crc << 1 ^ 4129) & '\uffff';
                } else {
                    crc = crc << 1 & '\uffff';
                }
            }
        }

        return crc;
    }

    /**
     * Parses each two-character token from Strings.hexPairs in base 16 and narrows it to a byte,
     * so "FF" becomes -1. A token that is not hex makes parseInt throw NumberFormatException.
     */
    public static final byte[] hexToBytes(String hex) {
        ArrayList tokens = Strings.hexPairs(hex);
        ArrayList destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(tokens, 10));
        Iterator iterator = tokens.iterator();

        while (iterator.hasNext()) {
            Object item = iterator.next();
            String it = (String) item;
            CharsKt.checkRadix(16);
            int parsed = Integer.parseInt(it, 16);
            destination.add((byte) parsed);
        }

        return CollectionUtils.toByteArray(destination);
    }

    /**
     * Builds a new report taking each of the four fields from other unless that field is null,
     * else from base. A null argument returns the other argument itself. Example: other with only
     * an equalizer keeps base's mode, scene and mode code.
     */
    public static final ParsedReport mergeOptions(ParsedReport base, ParsedReport other) {
        if (base == null) {
            return other;
        }
        if (other == null) {
            return base;
        }
        SpatialMode effectMode = other.spatialMode;
        if (effectMode == null) {
            effectMode = base.spatialMode;
        }

        SpatialScene scene = other.spatialScene;
        if (scene == null) {
            scene = base.spatialScene;
        }

        ModeCode modeCode = other.modeCode;
        if (modeCode == null) {
            modeCode = base.modeCode;
        }

        EqualizerSettings equalizerSettings = other.equalizer;
        if (equalizerSettings == null) {
            equalizerSettings = base.equalizer;
        }

        ParsedReport result = new ParsedReport(effectMode, scene, modeCode, equalizerSettings);
        return result;
    }

    static {
        PREFIX_BYTES = hexToBytes("2BB40101180201");
        SUFFIX_BYTES = hexToBytes("0201");
    }

    /** Kotlin's List.getOrNull, as ComposeContentLambda's mode popup calls it. */
    public static Object getOrNull(int index, java.util.List list) {
        return CollectionUtils.getOrNull(index, list);
    }

    /** Kotlin's sortedWith: a new list in the comparator's order. */
    public static java.util.List sorted(Iterable items, java.util.Comparator comparator) {
        return kotlin.collections.CollectionsKt.sortedWith(items, comparator);
    }
}
