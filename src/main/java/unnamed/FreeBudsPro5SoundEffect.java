package unnamed;

/**
 * FreeBuds Pro 5 sound effects that the EQ write (2B/49) selects. code is the value
 * HuaweiPacketCodec.buildSettingPacket accepts for the model (0, 2, 3 and 9) and the id the
 * equalizer state then reports as selected; 0, 3 and 9 are named as DeviceUtils.soundEffectFromCode
 * names them, 2 by its code as in GestureMode.
 */
public enum FreeBudsPro5SoundEffect {
    DEFAULT(0),
    PRESET_2(2),
    TREBLE_ENHANCE(3),
    CLEAR_VOICE(9);

    public static final EntryList entries = new EntryList(values());

    /**
     * The fixed frame DeviceConnectAction sends for the one effect its switch map sends as is.
     * Neither that effect nor the frame's bytes are in the tree, so no constant maps to it and
     * the frame is left empty.
     */
    public static final byte[] presetPayload = new byte[0];

    public final int code;

    FreeBudsPro5SoundEffect(int code) {
        this.code = code;
    }
}
