/*
 * Builds and parses framed byte packets. Builders check their inputs, write a tag-length-value
 * body and wrap it with frame, which adds a length header and a CRC-16 from crc16. parseSettings
 * walks framed input packet by packet to rebuild an EqualizerSettings. defaultRange bounds the ten
 * values of a text packet and of each parsed profile, and decodeString turns NUL-padded fields
 * into text. headerBytes is filled once from a hex string and is handed out only as copies.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;
import kotlin.text.CharsKt;

public final class HuaweiPacketCodec {
    /**
     * Set once by the static block at the end of the class; getHeader hands out copies so the
     * shared array stays unexposed.
     */
    public static final byte[] headerBytes;
    /**
     * Inclusive bounds -60..60: a value passes only when min <= value <= max.
     */
    public static final IndexRange defaultRange = new IndexRange(-60, 60, 1);

    /**
     * Maps a model's ordinal to a channel: ordinals 5, 6, 8, 11, 13 and 16 give 1, ordinal 12
     * gives 0, and any other ordinal gives null. The first test sends 5, 6, 8 and 16 straight to
     * return 1, while 11 and 13 reach it by breaking out of the switch.
     */
    public static Integer channelFor(DeviceModel model) {
        int ordinal = model.ordinal();
        if (ordinal != 5 && ordinal != 6 && ordinal != 8 && ordinal != 16) {
            switch (ordinal) {
                case 11:
                case 13:
                    break;
                case 12:
                    return 0;
                default:
                    return null;
            }
        }
        return 1;
    }

    /**
     * Returns null rather than throwing on any invalid input. Invalid means a channel outside
     * 100..102, an index outside 0..255, a list that is not exactly ten values, any value outside
     * defaultRange, or text whose UTF-8 form is empty or over 32 bytes.
     */
    public static byte[] buildTextPacket(List<Integer> values, String text, int index, int channel) {
        if (channel < 100 || channel > 102) {
            return null;
        }
        if (index < 0 || index >= 256) {
            return null;
        }
        if (values.size() != 10) {
            return null;
        }
        if (!values.isEmpty()) {
            for (Object element : values) {
                int value = ((Number) element).intValue();
                IndexProgression range = HuaweiPacketCodec.defaultRange;
                if (value > range.max || range.min > value) {
                    return null;
                }
            }
        }
        // The limit counts UTF-8 bytes, not characters, so a multi-byte character uses up more of
        // the 32.
        String trimmed = Strings.trim(text).toString();
        byte[] bytes = trimmed.getBytes(StandardCharsets.UTF_8);
        if (bytes.length == 0 || bytes.length > 32) {
            return null;
        }
        // After the two leading bytes the body is a run of tag, length, value triples, the same
        // form parseSettings reads. Tag 1 carries the channel, tag 2 one byte of 10, tag 5 the
        // index, tag 3 the ten values and tag 4 the text.
        CloseableList builder = BluetoothUtils2.newByteList();
        builder.add(Byte.valueOf((byte) 43));
        builder.add(Byte.valueOf((byte) 73));
        builder.add(Byte.valueOf((byte) 1));
        builder.add(Byte.valueOf((byte) 1));
        builder.add(Byte.valueOf((byte) channel));
        builder.add(Byte.valueOf((byte) 2));
        builder.add(Byte.valueOf((byte) 1));
        builder.add(Byte.valueOf((byte) 10));
        builder.add(Byte.valueOf((byte) 5));
        builder.add(Byte.valueOf((byte) 1));
        builder.add(Byte.valueOf((byte) index));
        builder.add(Byte.valueOf((byte) 3));
        builder.add(Byte.valueOf((byte) 10));
        // Each value is narrowed to one byte, so -12 is sent as its two's-complement byte 0xF4;
        // the range check above keeps values within a signed byte.
        for (Object num : values) {
            builder.add(Byte.valueOf((byte) ((Number) num).intValue()));
        }
        builder.add(Byte.valueOf((byte) 4));
        builder.add(Byte.valueOf((byte) bytes.length));
        builder.addAll(ArrayUtilsKt.asList(bytes));
        // Example: channel 100, index 3, ten zeros and text "Rock" give a 29-byte payload (13
        // fixed bytes, 10 values, 2 tag bytes, 4 text bytes). frame turns that payload into 35
        // bytes.
        return frame(CollectionUtils.toByteArray(BluetoothUtils2.snapshot(builder)));
    }

    /**
     * Accepts a value only if it is in the set kept for the model's ordinal; an ordinal with no
     * set, or a value outside its set, yields null.
     */
    public static byte[] buildSettingPacket(DeviceModel model, int value) {
        Set validValues;
        int ordinal = model.ordinal();
        if (ordinal == 1 || ordinal == 2) {
            validValues = ArrayUtilsKt.toSet(new Integer[]{1, 2, 3});
        } else if (ordinal == 5) {
            validValues = ArrayUtilsKt.toSet(new Integer[]{1, 2, 3, 9});
        } else if (ordinal == 6) {
            validValues = ArrayUtilsKt.toSet(new Integer[]{1, 2, 3, 9});
        } else if (ordinal == 7) {
            validValues = ArrayUtilsKt.toSet(new Integer[]{0, 2, 3, 9});
        } else if (ordinal == 8) {
            validValues = ArrayUtilsKt.toSet(new Integer[]{2, 3, 5, 9});
        } else if (ordinal == 11) {
            validValues = ArrayUtilsKt.toSet(new Integer[]{2, 5, 9, 13, 14, 15, 16, 17});
        } else if (ordinal == 13) {
            validValues = ArrayUtilsKt.toSet(new Integer[]{2, 5, 9, 13, 14, 15, 16});
        } else if (ordinal == 16) {
            validValues = ArrayUtilsKt.toSet(new Integer[]{1, 10, 2, 3, 9});
        } else {
            return null;
        }
        if (validValues.contains(value)) {
            // The five-byte payload is a single tag 1 entry of length 1 holding the value. For
            // example, ordinal 7 with value 0 gives 43, 73, 1, 1, 0, while value 1 is rejected for
            // that ordinal.
            return frame(new byte[]{43, 73, 1, 1, (byte) value});
        }
        return null;
    }

    // Returns the settings of the last well-formed 0x2B/0x4A packet in the data.
    public static EqualizerSettings parseSettings(byte[] data) {
        // Rejects empty input and input over 65536 bytes before any splitting.
        if (data.length == 0 || data.length > 65536) {
            return null;
        }
        // Iterates the packets the frame splitter sequence yields from data; each is checked on
        // its own, and a malformed one is skipped without ending the scan.
        Iterator it = SequenceBuilder.iterator((Function2) SequenceBuilder.sequence(new FrameSplitter(data, null, 1)).block);
        EqualizerSettings settings = null;
        while (it.hasNext()) {
            byte[] packet = (byte[]) it.next();
            // The bytes at offsets 4 and 5 must read 43 and 74; a null from readUnsigned also
            // skips the packet.
            Integer serviceId = readUnsigned(packet, 4);
            if (serviceId != null && serviceId.intValue() == 43) {
                Integer commandId = readUnsigned(packet, 5);
                if (commandId != null && commandId.intValue() == 74) {
                    // TLV entries run from offset 6 up to the trailing two CRC bytes
                    int tlvEnd = packet.length - 2;
                    LinkedHashMap<Integer, byte[]> tlv = new LinkedHashMap<>();
                    // pos walks tag, length, value triples, and since each length is one unsigned
                    // byte, an entry carries at most 255 value bytes.
                    int pos = 6;
                    while (true) {
                        int valueStart = pos + 2;
                        // Example: a 14-byte packet whose bytes 6..11 are 01 01 01 02 01 03 has
                        // tlvEnd 12. The loop stores tag 1 = [01] and moves pos to 9, then stores
                        // tag 2 = [03] and moves pos to 12, then stops with pos equal to tlvEnd.
                        if (valueStart <= tlvEnd) {
                            int tag = packet[pos] & 255;
                            int valueEnd = (packet[pos + 1] & 255) + valueStart;
                            // A value running past tlvEnd, or a tag seen twice, discards the whole
                            // map, so the packet yields nothing.
                            if (valueEnd <= tlvEnd && !tlv.containsKey(tag)) {
                                tlv.put(tag, ArrayUtilsKt.copyBytesRange(packet, valueStart, valueEnd));
                                pos = valueEnd;
                                continue;
                            }
                            tlv = null;
                        } else if (pos != tlvEnd) {
                            tlv = null;
                        }
                        if (tlv == null) {
                            break;
                        }
                        byte[] key = tlv.get(1);
                        Byte b;
                        boolean loop;
                        // loop is true only when tag 1 holds a single byte equal to 1; a missing
                        // tag, a longer value or any other byte gives false.
                        if (key != null && (b = ArrayUtilsKt.singleByteOrNull(key)) != null && (b.byteValue() & 255) == 1) {
                            loop = true;
                        } else {
                            loop = false;
                        }
                        byte[] key2 = tlv.get(2);
                        // Tag 2 must hold a single byte, the active id; without it this packet
                        // produces no settings.
                        if (key2 != null) {
                            Byte b2 = ArrayUtilsKt.singleByteOrNull(key2);
                            if (b2 != null) {
                                int activeId = b2.byteValue() & 255;
                                byte[] key3 = tlv.get(5);
                                int numBands;
                                // numBands comes from tag 5 if that is one byte in 1..10, else
                                // from the length of tag 6 if that is in 1..10, else it defaults
                                // to 10. For example, tag 5 = 12 is ignored, and a 6-byte tag 6
                                // then gives 6.
                                resolveBandCount:
                                {
                                    Integer count;
                                    if (key3 != null) {
                                        Byte b3 = ArrayUtilsKt.singleByteOrNull(key3);
                                        if (b3 != null) {
                                            int value = b3.byteValue() & 255;
                                            count = value;
                                            if (1 > value || value >= 11) {
                                                count = null;
                                            }
                                            if (count != null) {
                                                numBands = count;
                                                break resolveBandCount;
                                            }
                                        }
                                    }
                                    byte[] bandBytes = tlv.get(6);
                                    if (bandBytes != null) {
                                        int length = bandBytes.length;
                                        count = length;
                                        if (1 > length || length >= 11) {
                                            count = null;
                                        }
                                    } else {
                                        count = null;
                                    }
                                    if (count == null) {
                                        numBands = 10;
                                    } else {
                                        numBands = count;
                                    }
                                }
                                // Tag 6 becomes the band list only when its length equals
                                // numBands; otherwise bands stays null.
                                byte[] key4 = tlv.get(6);
                                ArrayList bands;
                                if (key4 != null) {
                                    if (key4.length != numBands) {
                                        key4 = null;
                                    }
                                    if (key4 != null) {
                                        bands = new ArrayList<>(key4.length);
                                        for (int i = 0; i < key4.length; i++) {
                                            // Band bytes are kept signed, so 0xF4 becomes -12,
                                            // unlike the tag 3 gains, which are read unsigned.
                                            bands.add(Integer.valueOf(key4[i]));
                                        }
                                    } else {
                                        bands = null;
                                    }
                                } else {
                                    bands = null;
                                }
                                byte[] key5 = tlv.get(7);
                                // Tag 7 supplies a fallback name, used only when no single profile
                                // matches the active id.
                                String modelName = key5 != null ? decodeString(key5) : null;
                                byte[] key6 = tlv.get(8);
                                // Pre-gain values stay an empty list when tag 3 is absent.
                                List preGainValues = EmptyList.INSTANCE;
                                List profiles;
                                parseProfiles:
                                {
                                    // An absent or zero-length tag 8 means no profiles, which is
                                    // still valid. A tag 8 whose length is not a multiple of 36
                                    // invalidates the packet.
                                    if (key6 != null && key6.length != 0) {
                                        invalidProfiles:
                                        {
                                            // each profile block is 36 bytes: id, band count, 10 bands, 24-byte name
                                            if (key6.length % 36 == 0) {
                                                ByteArrayView view = new ByteArrayView();
                                                view.bytes = key6;
                                                VarHandle.storeStoreFence();
                                                ArrayList blocks = CollectionUtils.chunkedBy(36, view);
                                                ArrayList parsed = new ArrayList<>(CollectionHelpers.collectionSizeOrDefault(blocks, 10));
                                                profiles = parsed;
                                                int blockCount = blocks.size();
                                                int blockIndex = 0;
                                                while (blockIndex < blockCount) {
                                                    List block = (List) blocks.get(blockIndex);
                                                    blockIndex++;
                                                    // Id and count are read unsigned; a block is valid
                                                    // only with id in 100..102 and count 10.
                                                    int id = ((Number) block.get(0)).byteValue() & 255;
                                                    int count = ((Number) block.get(1)).byteValue() & 255;
                                                    // Any bad block, or any band outside defaultRange
                                                    // below, drops all profiles and with them the whole
                                                    // packet, not just that block.
                                                    if (100 > id || id >= 103 || count != 10) {
                                                        break invalidProfiles;
                                                    }
                                                    // The ten band bytes are read signed, as in tag 6.
                                                    Iterable bandSlice = block.subList(2, 12);
                                                    ArrayList values = new ArrayList<>(CollectionHelpers.collectionSizeOrDefault(bandSlice, 10));
                                                    for (Number number : (Iterable<Number>) bandSlice) {
                                                        values.add(Integer.valueOf(number.byteValue()));
                                                    }
                                                    if (!values.isEmpty()) {
                                                        int valueCount = values.size();
                                                        int valueIndex = 0;
                                                        while (valueIndex < valueCount) {
                                                            int v = ((Number) values.get(valueIndex)).intValue();
                                                            valueIndex++;
                                                            IndexProgression range = HuaweiPacketCodec.defaultRange;
                                                            if (v > range.max || range.min > v) {
                                                                break invalidProfiles;
                                                            }
                                                        }
                                                    }
                                                    // A name that decodes to nothing becomes the empty
                                                    // string rather than null.
                                                    String name = decodeString(CollectionUtils.toByteArray(block.subList(12, 36)));
                                                    if (name == null) {
                                                        name = "";
                                                    }
                                                    parsed.add(new Profile(id, name, values));
                                                }
                                                break parseProfiles;
                                            }
                                        }
                                        profiles = null;
                                    } else {
                                        profiles = EmptyList.INSTANCE;
                                    }
                                }
                                // Invalid profile data skips this packet and leaves any settings
                                // from an earlier packet in place.
                                if (profiles == null) {
                                    break;
                                }
                                // the single profile whose id matches the active one, or null
                                Iterator it$iv = profiles.iterator();
                                Object singleOrNull = null;
                                boolean found = false;
                                while (true) {
                                    if (it$iv.hasNext()) {
                                        Object element = it$iv.next();
                                        if (((Profile) element).id != activeId) {
                                            continue;
                                        }
                                        if (!found) {
                                            singleOrNull = element;
                                            found = true;
                                            continue;
                                        }
                                    } else if (found) {
                                        break;
                                    }
                                    // Reached both when no profile matched and when a second match
                                    // turned up, so either case gives null.
                                    singleOrNull = null;
                                    break;
                                }
                                Profile profile = (Profile) singleOrNull;
                                byte[] key7 = tlv.get(3);
                                ArrayList gains;
                                if (key7 != null) {
                                    gains = new ArrayList<>(key7.length);
                                    for (byte bc : key7) {
                                        // Gains are unsigned, 0..255, and tag 3 may be of any
                                        // length.
                                        gains.add(Integer.valueOf(bc & 255));
                                    }
                                } else {
                                    gains = null;
                                }
                                if (gains != null) {
                                    preGainValues = gains;
                                }
                                // A matching profile wins for both name and band values. Otherwise
                                // the tag 7 name and the tag 6 bands are used, and either of these
                                // may be null.
                                String modelName2 = profile != null ? profile.name : modelName;
                                List values2;
                                if (profile == null || (values2 = profile.values) == null) {
                                    values2 = bands;
                                }
                                // numBands holds the resolved count even when bands is null
                                // because tag 6 had a different length.
                                settings = new EqualizerSettings(loop, activeId, preGainValues, numBands, modelName2, values2, profiles);
                            }
                        }
                        break;
                    }
                }
            }
        }
        // Null when no packet produced settings.
        return settings;
    }

    /**
     * Masks the byte to 0..255, so byte 0xF4 reads as 244.
     */
    public static Integer readUnsigned(byte[] data, int index) {
        Byte byteOrNull = ArrayUtilsKt.getByteOrNull(data, index);
        if (byteOrNull != null) {
            return Integer.valueOf(byteOrNull.byteValue() & 255);
        }
        return null;
    }

    /**
     * Returns a fresh copy on each call, so a caller that writes into it cannot change
     * headerBytes.
     */
    public static byte[] getHeader() {
        byte[] bArr = headerBytes;
        return Arrays.copyOf(bArr, bArr.length);
    }

    // 0x5A 0x00, little-endian length (payload + 1), payload, big-endian CRC over all of it
    public static byte[] frame(byte[] payload) {
        // The count written is the payload size plus one and must fit in two bytes, so a payload
        // over 65534 bytes is rejected.
        int length = payload.length + 1;
        if (!(length <= 65535)) {
            EasingCurve.throwIllegalArgument("Failed requirement.");
            return null;
        }
        // Example: a 5-byte payload gives length 6, so the first four bytes are 0x5A, 0x00, 0x06,
        // 0x00.
        byte[] header = ArrayUtilsKt.concatBytes(new byte[]{90, 0, (byte) length, (byte) (length >> 8)}, payload);
        int crc = crc16(header);
        // The CRC covers the four header bytes and the payload, so the frame adds six bytes in
        // all.
        return ArrayUtilsKt.concatBytes(header, new byte[]{(byte) (crc >> 8), (byte) crc});
    }

    // CRC-16 with polynomial 0x1021 and initial value 0
    public static int crc16(byte[] data) {
        // Bytes are fed most significant bit first, and crc is masked to 16 bits after each shift.
        // Example: the single byte 0x01 starts crc at 0x0100; seven shifts reach 0x8000, and the
        // eighth XORs in the polynomial, giving 0x1021.
        int crc = 0;
        for (byte b : data) {
            crc ^= (b & 255) << 8;
            for (int i = 0; i < 8; i++) {
                crc = ((crc & 32768) != 0 ? 4129 : 0) ^ (crc << 1);
                crc &= 65535;
            }
        }
        return crc;
    }

    // Decodes UTF-8 up to the first NUL byte; returns null when the trimmed text is empty.
    // A character the field's end cut off (a 24-byte profile name keeps part of a longer one) is dropped.
    public static String decodeString(byte[] data) {
        String result;
        Integer index = -1;
        int i = 0;
        int length = data.length;
        while (true) {
            if (i < length) {
                if (data[i] != 0) {
                    i++;
                } else {
                    index = Integer.valueOf(i);
                    break;
                }
            } else {
                break;
            }
        }
        // With no NUL byte, index stays -1, so the whole array is decoded.
        int end = index.intValue();
        if (!(end >= 0)) {
            end = data.length;
        }
        byte[] bytes = ArrayUtilsKt.copyBytesRange(data, 0, end);
        // Only replacement characters at the very end are removed; one in the middle of the text
        // is kept.
        String trimmed = Strings.trim(new String(bytes, StandardCharsets.UTF_8).replaceAll("\uFFFD+$", "")).toString();
        if (trimmed.length() > 0) {
            result = trimmed;
        } else {
            result = null;
        }
        return result;
    }

    static {
        // Splits the hex string into two-digit pairs and parses each in base 16, narrowed to a
        // byte; this runs during class initialization, before any method can read headerBytes.
        ArrayList pairs = Strings.hexPairs("5A0005002B4A02008C46");
        ArrayList parsed = new ArrayList<>(CollectionHelpers.collectionSizeOrDefault(pairs, 10));
        int size = pairs.size();
        int i = 0;
        while (i < size) {
            String pair = (String) pairs.get(i);
            i++;
            CharsKt.checkRadix(16);
            parsed.add(Byte.valueOf((byte) Integer.parseInt(pair, 16)));
        }
        headerBytes = CollectionUtils.toByteArray(parsed);
    }
}
