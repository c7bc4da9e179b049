package unnamed;

/** FreeClip 2 audio settings as a host page shows them; null is a setting not reported yet. */
public final class AudioSettings {
    public final SpatialMode spatialMode;
    public final SpatialScene scene;
    public final SoundEffect2 effect;

    public AudioSettings() {
        this(null, null, null);
    }

    public AudioSettings(SpatialMode spatialMode, SpatialScene scene, SoundEffect2 effect) {
        this.spatialMode = spatialMode;
        this.scene = scene;
        this.effect = effect;
    }
}
