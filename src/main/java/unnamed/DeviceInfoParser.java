package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads a 01/07 device-info reply (see the earbuds protocol): the model id from tag 10, checked
 * against the short id of tag 2 and the name of tag 15, and the sub-model of tag 25.
 */
public final class DeviceInfoParser {
    public static final DeviceInfoParser INSTANCE = new DeviceInfoParser();
    // Tag 10 text: a name, a dash, then the model id.
    public static final Pattern modelPattern = Pattern.compile("^([A-Z0-9]+)-([0-9A-F]+)$");

    public DeviceInfoIdentity parse(byte[] packet) {
        if (packet == null || packet.length < 8 || (packet[0] & 0xff) != 0x5A || packet[1] != 0 || packet[4] != 1 || packet[5] != 7) {
            return null;
        }
        int end = packet.length - 2;
        int expectedCrc = (packet[end] & 0xff) << 8 | packet[end + 1] & 0xff;
        if (ByteUtils.crc16(java.util.Arrays.copyOf(packet, end)) != expectedCrc) {
            return null;
        }
        String modelId = null;
        String shortId = null;
        String name = null;
        String expectedName = null;
        String subModelId = null;
        for (int offset = 6; offset < end; ) {
            int valueStart = offset + 2;
            if (valueStart > end) {
                return null;
            }
            int tag = packet[offset] & 0xff;
            int length = packet[offset + 1] & 0xff;
            int next = valueStart + length;
            if (next > end) {
                return null;
            }
            if (tag == 2) {
                if (length != 2 || shortId != null) {
                    return null;
                }
                shortId = String.format("%02X%02X", packet[valueStart] & 0xff, packet[valueStart + 1] & 0xff);
            } else if (tag == 10) {
                if (length < 1 || length > 64 || modelId != null) {
                    return null;
                }
                Matcher match = modelPattern.matcher(new String(packet, valueStart, length, StandardCharsets.US_ASCII));
                if (!match.matches()) {
                    return null;
                }
                expectedName = match.group(1);
                modelId = match.group(2);
            } else if (tag == 15) {
                if (length < 1 || length > 64 || name != null) {
                    return null;
                }
                name = new String(packet, valueStart, length, StandardCharsets.US_ASCII);
                if (!name.matches("^[A-Z0-9]+$")) {
                    return null;
                }
            } else if (tag == 25) {
                if (length != 1 || subModelId != null) {
                    return null;
                }
                subModelId = String.format("%02X", packet[valueStart] & 0xff);
            }
            offset = next;
        }
        if (modelId == null || modelId.equals("00000A") || subModelId == null || !java.util.Objects.equals(name, expectedName)
                || !java.util.Objects.equals(shortId, modelId.substring(Math.max(0, modelId.length() - 4)))) {
            return null;
        }
        DeviceInfoIdentity identity = new DeviceInfoIdentity();
        identity.modelId = modelId;
        identity.subModelId = subModelId;
        return identity;
    }
}
