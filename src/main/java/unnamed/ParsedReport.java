package unnamed;

/** What one reply told of the spatial audio, the scene, the sound mode and the equalizer. */
public final class ParsedReport {
    public final SpatialMode spatialMode;
    public final SpatialScene spatialScene;
    public final ModeCode modeCode;
    public final EqualizerSettings equalizer;
    /** The sound mode as the "sound_effect" extra names it; null when the report names none. */
    public final SoundEffect2 soundEffect;

    public ParsedReport(SpatialMode spatialMode, SpatialScene spatialScene, ModeCode modeCode, EqualizerSettings equalizer) {
        this.spatialMode = spatialMode;
        this.spatialScene = spatialScene;
        this.modeCode = modeCode;
        this.equalizer = equalizer;
        this.soundEffect = modeCode != null ? soundEffectOf(modeCode) : null;
    }

    // ModeCode and SoundEffect2 name the same modes by the same constants.
    private static SoundEffect2 soundEffectOf(ModeCode modeCode) {
        for (SoundEffect2 effect : SoundEffect2.values()) {
            if (effect.name().equals(modeCode.name())) {
                return effect;
            }
        }
        return null;
    }

    /**
     * The form the compiled callers use: defaultsMask has a bit for every argument left at its
     * default (bit 0 spatialMode, 1 spatialScene, 2 modeCode, 3 equalizer), and every default is
     * null, so the arguments the callers pass for those are null already.
     */
    public ParsedReport(SpatialMode spatialMode, SpatialScene spatialScene, ModeCode modeCode, EqualizerSettings equalizer, int defaultsMask) {
        this(spatialMode, spatialScene, modeCode, equalizer);
    }
}
