package unnamed;

/**
 * FreeBuds Pro 2 sound-effect modes that the EQ write (2B/49) selects: the presets by the codes
 * HuaweiPacketCodec.buildSettingPacket accepts for the model (1, 2, 3, 9; 1, 3 and 9 are named
 * as SoundEffect names them), and the two custom curves (ids 200 and 201), which go as fixed frames.
 */
public enum GestureMode {
    DEFAULT(1),
    PRESET_2(2),
    TREBLE_ENHANCE(3),
    CLEAR_VOICE(9),
    CUSTOM_200(200),
    CUSTOM_201(201);

    public final int code;

    GestureMode(int code) {
        this.code = code;
    }

    /** The row's text: the custom curves by their name, the presets as FreeBuds6iControls.label names their code. */
    public String label(Composer composer) {
        return code >= 200 ? name() : FreeBuds6iControls.label(code, composer);
    }
}
