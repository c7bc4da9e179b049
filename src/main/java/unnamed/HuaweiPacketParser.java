package unnamed;

/** Reads earbuds replies into the app's states. */
public final class HuaweiPacketParser {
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
}
