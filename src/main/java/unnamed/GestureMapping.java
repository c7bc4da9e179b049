package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * What a long press does (set with 2B/16, read with 2B/17). key is the name used in the
 * long_press_*_action extras and in preferences.
 */
public enum GestureMapping {
    NOISE_CONTROL("noise_control"),
    VOICE_ASSISTANT("voice_assistant"),
    SONG_RECOGNITION("song_recognition"),
    NONE("none");

    public static final List<GestureMapping> ALL = Collections.unmodifiableList(Arrays.asList(values()));

    /** Models whose long press takes every action (KeyEventMapper.getSupportedControls). */
    public static final List<GestureMapping> DEFAULT_GESTURES = ALL;

    public final String key;

    GestureMapping(String key) {
        this.key = key;
    }

    /**
     * The code that sets this long-press action on the model (2B/16), or null. The tree gives no
     * code for any model, so none is known yet.
     */
    public Integer valueFor(DeviceModel model) {
        return null;
    }

    /** EarbudActionHandler's name for valueFor: the long-press code to send, or null. */
    public Integer codeFor(DeviceModel model) {
        return valueFor(model);
    }
}
