package unnamed;

/** The noise cancellation presets that ModePresets lists per model. */
public enum NoiseMode {
    ADAPTIVE,
    LIGHT,
    BALANCED,
    DEEP
}
