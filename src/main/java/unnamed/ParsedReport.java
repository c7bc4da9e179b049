package unnamed;

/** What one reply told of the spatial audio, the scene, the sound mode and the equalizer. */
public final class ParsedReport {
    public final SpatialMode spatialMode;
    public final SpatialScene spatialScene;
    public final ModeCode modeCode;
    public final EqualizerSettings equalizer;

    public ParsedReport(SpatialMode spatialMode, SpatialScene spatialScene, ModeCode modeCode, EqualizerSettings equalizer) {
        this.spatialMode = spatialMode;
        this.spatialScene = spatialScene;
        this.modeCode = modeCode;
        this.equalizer = equalizer;
    }
}
