/*
 * Four-argument callback that applies optional spatial mode, spatial scene, sound effect and
 * equalizer settings. Each non-null argument is written into its MutableState. The first three are
 * also stored in SharedPreferences as their name(), under a key from Prefs.concat(prefix, …). A
 * null argument leaves both its state and its preference unchanged. The equalizer value only
 * updates state.
 */
package unnamed;

import android.content.SharedPreferences;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;

public final class SpatialSettingsSaver implements Function4 {
    public SharedPreferences prefs;
    public String prefix;
    public MutableState spatialModeState;
    public MutableState spatialSceneState;
    public MutableState soundEffectState;
    public MutableState extraFlagState;

    @Override
    public final Object invoke(final Object config1, final Object config2, final Object config3, final Object flagValue) {
        // Each argument must be its expected type or null. Any other type makes the casts below
        // throw ClassCastException.
        SharedPreferences prefs = this.prefs;
        String prefix = this.prefix;
        MutableState spatialModeState = this.spatialModeState;
        MutableState spatialSceneState = this.spatialSceneState;
        MutableState soundEffectState = this.soundEffectState;
        // extraFlagState is the state that receives the equalizer settings.
        MutableState equalizerState = this.extraFlagState;

        SpatialMode spatialMode = (SpatialMode) config1;
        SpatialScene spatialScene = (SpatialScene) config2;
        SoundEffect2 soundEffect = (SoundEffect2) config3;
        EqualizerSettings equalizerSettings = (EqualizerSettings) flagValue;

        if (spatialMode != null) {
            spatialModeState.setValue(spatialMode);
            // Each setting uses its own edit and apply. A call with all three set therefore queues
            // three separate asynchronous writes.
            prefs.edit().putString(Prefs.concat(prefix, "spatial_mode"), spatialMode.name()).apply();
        }

        if (spatialScene != null) {
            spatialSceneState.setValue(spatialScene);
            prefs.edit().putString(Prefs.concat(prefix, "spatial_scene"), spatialScene.name()).apply();
        }

        if (soundEffect != null) {
            soundEffectState.setValue(soundEffect);
            prefs.edit().putString(Prefs.concat(prefix, "sound_effect"), soundEffect.name()).apply();
        }

        if (equalizerSettings != null) {
            // Not written to preferences, so this value is not kept across restarts by this
            // method.
            equalizerState.setValue(equalizerSettings);
        }
        return Unit.INSTANCE;
    }
}
