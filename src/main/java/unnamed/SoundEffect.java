package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * A sound effect of the earbuds the app sets directly (FreeBuds 5/5i, FreeBuds 7i). code is what
 * the earbuds report as tag 2 of a 2B/4A reply and take as the value of a 2B/49 write; id is the
 * label and preference value, and value the "sound_effect" extra of a FreeClip 2 audio request.
 * The codes are 1, 2, 3 and 9, the set HuaweiPacketCodec.buildSettingPacket gives four-effect
 * models: the options dialog (ComposeContentLambda kind 0) labels the constants in this order with
 * the strings the FreeArc list (ModeSelectorSection) pairs with codes 1, 2, 3 and 9. Codes 1, 3 and
 * 9 are named as DeviceUtils.soundEffectFromCode names them; the tree names no effect for code 2.
 */
public enum SoundEffect {
    DEFAULT("default", 1),
    PRESET_2("preset_2", 2),
    TREBLE_ENHANCE("treble_enhance", 3),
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

    /** The string ids the options dialog (ComposeContentLambda kind 0) labels the constants with, in their order. */
    private static final int[] LABELS = {2131361895, 2131361893, 2131361896, 2131361894};

    /** The effect's text, as the options dialog shows it. */
    public String label(Composer composer) {
        return ComposerUpdaters.stringResource(LABELS[ordinal()], composer);
    }

    /** The Kotlin companion that compiled callers touch before reading ENTRIES; it holds nothing. */
    public static final Object Companion = new Object();
}
