package unnamed;

/** Spatial audio: off, fixed, or following the head. */
public enum SpatialMode {
    OFF,
    FIXED,
    HEAD_TRACKING
}
