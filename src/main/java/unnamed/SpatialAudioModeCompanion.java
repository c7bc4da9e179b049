package unnamed;

/** Reads the spatial audio mode from the code a FreeClip 2 state report carries. */
public final class SpatialAudioModeCompanion {

    /** 0 is off, 1 head tracking, 2 fixed; any other code is unknown (null): the body of this method's reference, ResponseDispatcher mode 19. */
    public final SpatialMode fromStateReportValue(int code) {
        return (SpatialMode) new ResponseDispatcher(1, this, SpatialAudioModeCompanion.class, "fromStateReportValue",
                "fromStateReportValue(I)Lunnamed/SpatialMode;", 0, 0, 19).invoke(code);
    }
}
