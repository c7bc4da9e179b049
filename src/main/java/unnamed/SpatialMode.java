package unnamed;

/** Spatial audio: off, fixed, or following the head. */
public enum SpatialMode {
    OFF("off"),
    FIXED("fixed"),
    HEAD_TRACKING("head_tracking");

    public static final SpatialAudioModeCompanion Companion = new SpatialAudioModeCompanion();

    // The preference value the mode is stored under ("spatial" key) and the "spatial_mode"
    // extra of a FreeClip 2 audio request; the lower-case constant name, as SoundEffect2 names its
    // effects.
    public final String id;
    public final String key;
    public final String value;

    SpatialMode(String id) {
        this.id = id;
        this.key = id;
        this.value = id;
    }
}
