/*
 * Byte-level helpers: a MAC address pattern, hex-string-to-bytes conversion, TLV parsing of a
 * frame, a 16-bit CRC, and a bounds-checked unsigned byte read.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.text.CharsKt;

public abstract class MacAddressUtils {
    /**
     * Matches exactly six two-digit hex groups separated by colons, in either case, with nothing
     * before or after.
     */
    public static final Regex MAC_ADDRESS_PATTERN = new Regex("^[0-9A-Fa-f]{2}(?::[0-9A-Fa-f]{2}){5}$");

    /**
     * Each hex pair from Strings.hexPairs is parsed as base 16 and narrowed to a byte, so "ff"
     * becomes -1; a pair that is not hex throws NumberFormatException.
     */
    public static final byte[] hexStringToBytes(String hexStr) {
        ArrayList parts = Strings.hexPairs(hexStr);

        ArrayList bytes = new ArrayList(CollectionsKt.collectionSizeOrDefault(parts, 10));
        for (Object hex : parts) {
            CharsKt.checkRadix(16);
            bytes.add(Byte.valueOf((byte) Integer.parseInt((String) hex, 16)));
        }

        return CollectionUtils.toByteArray(bytes);
    }

    /**
     * 解析TLV数据为Map
     */
    public static final Map<Integer, byte[]> parseTlvMap(byte[] data, int endOffset) {
        // Entries start at offset 6, and each is a type byte, a length byte and that many value
        // bytes. The map is returned only if the last entry ends exactly at endOffset; an entry
        // running past it, or a header that doesn't fit, gives an empty map. A repeated type keeps
        // the later value. Example: endOffset 10 with bytes 1, 2, a, b at offsets 6–9 gives {1:
        // [a, b]}.
        Map tlvMap = new LinkedHashMap();
        int offset = 6;
        while (true) {
            final int valueOffset = offset + 2;
            if (valueOffset <= endOffset) {
                final int type = data[offset] & 255;
                final int length = data[offset + 1] & 255;
                offset = valueOffset + length;

                if (offset <= endOffset) {
                    final byte[] value = ArrayUtilsKt.copyBytesRange(data, valueOffset, offset);
                    tlvMap.put(type, value);
                    continue;
                }
            } else {
                if (offset != endOffset) {
                    tlvMap = null;
                }
                if (tlvMap != null) {
                    return tlvMap;
                }
            }
            return MapsKt.emptyMap();
        }
    }

    /**
     * CRC16校验码计算
     */
    public static final int crc16(byte[] data) {
        int crc = 0;
        for (byte b : data) {
            int unsignedByte = b & 255;
            crc ^= unsignedByte << 8;

            for (int i = 0; i < 8; ++i) {
                // Polynomial 0x1021, top bit shifted out first, starting from 0 with no final XOR.
                crc = (crc & 32768) != 0 ? ((crc << 1) ^ 4129) : (crc << 1);
                // Keeps the CRC within 16 bits after each shift.
                crc = crc & 65535;
            }
        }

        return crc;
    }


    /**
     * 安全获取无符号字节
     */
    public static final Integer getUnsignedByteAt(byte[] array, int index) {
        // An out-of-range index gives null instead of throwing; otherwise the byte is returned in
        // 0..255.
        Byte byteOrNull = ArrayUtilsKt.getByteOrNull(array, index);
        return byteOrNull != null ? byteOrNull.byteValue() & 255 : null;
    }



}
