package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * A sound effect preset. name is the "sound_effect" extra and preference value: the constant's
 * name, as the FreeClip 2 page stores it (SpatialSettingsSaver) and looks it up again (PodsUtils
 * reads this field there); code is what the earbuds report for it (DeviceUtils.soundEffectFromCode:
 * 1 default, 3 treble, 10 sport, 9 clear voice, and 2, the other code FREEARC's list offers, custom).
 */
public enum SoundEffect2 {
    DEFAULT(1),
    TREBLE_ENHANCE(3),
    SPORT_ENHANCE(10),
    CLEAR_VOICE(9),
    CUSTOM(2);

    public static final List<SoundEffect2> ALL_SOUND_EFFECTS = Collections.unmodifiableList(Arrays.asList(values()));

    // The presets a sound effect row offers: CUSTOM is only reported (a code the earbuds give
    // when a custom EQ is on) and is set through the equalizer instead.
    public static final ArrayList<SoundEffect2> OPTIONS = new ArrayList<>(ALL_SOUND_EFFECTS.subList(0, 4));

    // Kotlin's companion object; callers only touch it.
    public static final Object Companion = new Object();

    public final String name;
    /** The "sound_effect" extra of a FreeClip 2 audio request. */
    public final String value;
    public final int code;

    SoundEffect2(int code) {
        this.name = name();
        this.value = name;
        this.code = code;
    }

    public static final EnumLookup MAPPER = EnumLookup.INSTANCE;
}
