package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * A sound effect of the earbuds the app sets directly (FreeBuds 5/5i, FreeBuds 7i). code is what
 * the earbuds report as tag 2 of a 2B/4A reply and take as the value of a 2B/49 write (the codes
 * and names are those of DeviceUtils.soundEffectFromCode); id is the label and preference value,
 * and value the "sound_effect" extra of a FreeClip 2 audio request.
 */
public enum SoundEffect {
    DEFAULT("default", 1),
    TREBLE_ENHANCE("treble_enhance", 3),
    SPORT_ENHANCE("sport_enhance", 10),
    CLEAR_VOICE("clear_voice", 9);

    public static final List<SoundEffect> entries = Collections.unmodifiableList(Arrays.asList(values()));
    public static final List<SoundEffect> ENTRIES = entries;

    public final String id;
    public final String value;
    public final int code;
    /** The framed 2B/49 write that selects this effect. */
    public final byte[] payload;
    public final byte[] command;

    SoundEffect(String id, int code) {
        this.id = id;
        this.value = id;
        this.code = code;
        this.payload = HuaweiPacketCodec.frame(new byte[]{0x2B, 0x49, 1, 1, (byte) code});
        this.command = payload;
    }

    /** The Kotlin companion that compiled callers touch before reading ENTRIES; it holds nothing. */
    public static final Object Companion = new Object();
}
