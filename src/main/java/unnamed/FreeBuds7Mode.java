package unnamed;

/**
 * The sound modes of the FreeBuds 7 page, each by the EQ id that a 2B/49 write selects and that
 * the following 2B/4A reply must show as selected. CLASSICAL is written as a fixed packet with
 * id 201 (0xC9); the others are the ids that HuaweiPacketCodec.buildSettingPacket builds a write
 * for on HUAWEI_FREEBUDS7. Each is named by its id and shown as the FreeBuds 6i presets are
 * (label): by the effect DeviceUtils.soundEffectFromCode gives the id, else as "Preset <id>".
 */
public enum FreeBuds7Mode {
    CLASSICAL(201),
    PRESET_2(2),
    PRESET_5(5),
    PRESET_9(9),
    PRESET_13(13),
    PRESET_14(14),
    PRESET_15(15),
    PRESET_16(16),
    PRESET_17(17);

    public final int code;

    FreeBuds7Mode(int code) {
        this.code = code;
    }

    /** The row's text: CLASSICAL by its name, the others as FreeBuds6iControls.label names their id. */
    public String label(Composer composer) {
        return this == CLASSICAL ? name() : FreeBuds6iControls.label(code, composer);
    }
}
