package unnamed;

/** Reads the spatial audio mode from the code a FreeClip 2 state report carries. */
public final class SpatialAudioModeCompanion {

    /** 0 is off, 1 head tracking, 2 fixed; any other code is unknown (null). */
    public final SpatialMode fromStateReportValue(int code) {
        switch (code) {
            case 0:
                return SpatialMode.OFF;
            case 1:
                return SpatialMode.HEAD_TRACKING;
            case 2:
                return SpatialMode.FIXED;
            default:
                return null;
        }
    }
}
