package unnamed;

/** Spatial audio: off, fixed, or following the head. */
public enum SpatialMode {
    OFF,
    FIXED,
    HEAD_TRACKING;

    public static final SpatialAudioModeCompanion Companion = new SpatialAudioModeCompanion();

    public static final SpatialModeMapper MAPPER = new SpatialModeMapper();
}
