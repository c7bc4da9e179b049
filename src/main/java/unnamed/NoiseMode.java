package unnamed;

/** The noise cancellation presets that ModePresets lists per model. */
public enum NoiseMode {
    // Each code is the preset's level in ModePresets' full list (presetsAll), the value a mode option holds.
    ADAPTIVE(3),
    LIGHT(1),
    BALANCED(0),
    DEEP(2);

    public static final EntryList entries = new EntryList(values());

    public final int code;

    NoiseMode(int code) {
        this.code = code;
    }
}
