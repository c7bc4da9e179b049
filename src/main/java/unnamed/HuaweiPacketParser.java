package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Set;

import moe.ralsarix.huaweipods.utils.miuiStrongToast.data.PodParams;

/** Reads earbuds replies into the app's states. */
public final class HuaweiPacketParser {
    /**
     * The command ids (byte 5, service 01) of the battery replies. The tree holds none of them
     * (protocol.md §4), so the set is empty and no frame is taken, as with the ANC reply.
     */
    public static final Set knownTags = Collections.emptySet();

    private HuaweiPacketParser() {
    }

    /**
     * The noise control state an ANC reply reports. The tree holds no bytes of that reply
     * (protocol.md §3, §4), so every reply reads as the unknown state, which no model's preset
     * filter (ModePresets.filterState) passes.
     */
    public static AncState2 parseAncState(byte[] bytes) {
        return new AncState2(AncMode2.UNKNOWN, null);
    }

    /** The unsigned byte at index, or null past the end (ByteUtils.byteAt). */
    public static Integer readByteAt(byte[] bytes, int index) {
        return ByteUtils.byteAt(bytes, index);
    }

    /** The TLVs of a frame up to end, tag to value (MacAddressUtils.parseTlvMap). */
    public static LinkedHashMap parseTlv(byte[] frame, int end) {
        return new LinkedHashMap(MacAddressUtils.parseTlvMap(frame, end));
    }

    /** The byte at index, or null past the end. */
    public static Byte readBatteryByte(byte[] bytes, int index) {
        return index < bytes.length ? bytes[index] : null;
    }

    /**
     * One part of a battery reply: its level is levels[index] and its charging flag the byte at
     * index of the charging field; it counts as there while available says so, or always where the
     * reply does not say. A part past the end of levels was not reported: null. The last argument
     * (the call's default-argument mask) is not used: every argument is given.
     */
    public static PodParams parsePodParams(byte[] levels, int index, byte[] charging, Byte available, int mask) {
        if (index >= levels.length) {
            return null;
        }
        Byte chargeState = readBatteryByte(charging, index);
        int state = chargeState != null ? chargeState & 0xFF : 0;
        return new PodParams(levels[index] & 0xFF, state != 0, available == null || available != 0, state);
    }
}
