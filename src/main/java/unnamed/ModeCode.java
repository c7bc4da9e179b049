package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The sound mode that a 2B/4A reply names: the presets by the codes the earbuds report for them
 * (DeviceUtils.soundEffectFromCode's, as SoundEffect2 gives them). CUSTOM is the user's own curve,
 * which the reply marks as custom rather than by a code of its own.
 */
public enum ModeCode {
    DEFAULT(1),
    TREBLE_ENHANCE(3),
    SPORT_ENHANCE(10),
    CLEAR_VOICE(9),
    CUSTOM(-1);

    /** The modes that a code names (CUSTOM's -1 matches none). */
    public static final ArrayList allModes = new ArrayList<>(Arrays.asList(values()));

    /** The code a reply names this mode by; -1 for CUSTOM, which no code names. */
    public final int value;

    ModeCode(int value) {
        this.value = value;
    }
}
