package unnamed;

/**
 * FreeBuds Pro 2 sound-effect modes that the EQ write (2B/49) selects: the presets by their code,
 * and the two custom curves (ids 200 and 201), which go as fixed frames.
 */
public enum GestureMode {
    DEFAULT(0),
    BASS_BOOST(2),
    TREBLE_BOOST(3),
    VOICES(9),
    CUSTOM_200(200),
    CUSTOM_201(201);

    public final int code;

    GestureMode(int code) {
        this.code = code;
    }
}
