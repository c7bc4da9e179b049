package unnamed;

/** Spatial audio: off, fixed, or following the head. */
public enum SpatialMode {
    OFF,
    FIXED,
    HEAD_TRACKING;

    public static final SpatialAudioModeCompanion Companion = new SpatialAudioModeCompanion();

    // The preference value the mode is stored under ("spatial" key) and the "spatial_mode" extra
    // of a FreeClip 2 audio request: the constant's name, as the FreeClip 2 page stores it and
    // the Bluetooth side looks it up (findByName).
    public final String id = name();
    public final String key = id;
    public final String value = id;

    public static final SpatialModeMapper MAPPER = new SpatialModeMapper();
}
