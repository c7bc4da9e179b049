package unnamed;

/**
 * Noise control mode. code is the "status" number of the anc_select broadcasts and of
 * HuaweiState.applyAncMode; it equals the ordinal, which the ANC cycle switches on
 * (OFF to NOISE_CANCELLATION to TRANSPARENCY and back to OFF).
 */
public enum AncMode2 {
    UNKNOWN(0),
    OFF(1),
    NOISE_CANCELLATION(2),
    TRANSPARENCY(3);

    public final int code;

    AncMode2(int code) {
        this.code = code;
    }

    /** The mode with this status code; UNKNOWN for any other number. */
    public static AncMode2 fromCode(int code) {
        for (AncMode2 mode : values()) {
            if (mode.code == code) {
                return mode;
            }
        }
        return UNKNOWN;
    }

    public static final AncModeCompanion companion = new AncModeCompanion();

    /** The modes in declaration order (Kotlin's entries). */
    public static final kotlin.enums.EnumEntries<AncMode2> entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
