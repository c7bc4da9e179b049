/*
 * Applies a partial settings update both to in-memory MutableState and to SharedPreferences under
 * keys built from keyPrefix. In an update, a null field means leave unchanged: the new state keeps
 * the current value for it and no key is written. Kinds 0 and 1 merge field by field here, kind 2
 * delegates merging to DeviceUtilsKt.mergeSettings, and the default kind stores a single Boolean.
 * State is set before preferences are edited.
 */
package unnamed;

import android.content.SharedPreferences;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class PreferenceWriter implements Function1 {
    public SharedPreferences preferences;
    public String keyPrefix;
    public MutableState state;
    public final int kind;

    public PreferenceWriter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object input) {
        int kind = this.kind;
        Unit result = Unit.INSTANCE;
        // Kinds 0, 1 and 2 take FreeBuds5SettingsState, SettingsState and
        // FreeBudsPro5SettingsState respectively; any other kind takes a Boolean.
        switch (kind) {
            case 0:
                {
                    MutableState snapshot = state;
                    final SharedPreferences sharedPreferences = preferences;
                    final String keyPrefix = this.keyPrefix;
                    final FreeBuds5SettingsState freeBuds5SettingsState2 = (FreeBuds5SettingsState) input;

                    final Boolean highQualityAudio = freeBuds5SettingsState2.highQualityAudio;
                    final SoundEffect soundEffect = freeBuds5SettingsState2.soundEffect;
                    FreeBuds5SettingsState current = (FreeBuds5SettingsState) snapshot.getValue();
                    final Boolean wearDetection = freeBuds5SettingsState2.wearDetection;

                    // Example: an update with wearDetection true and the other fields null yields
                    // a state with the new wear flag and the current soundEffect and
                    // highQualityAudio.
                    snapshot.setValue(new FreeBuds5SettingsState(
                            wearDetection == null
                                    ? current.wearDetection
                                    : wearDetection,
                            soundEffect == null
                                    ? current.soundEffect
                                    : soundEffect,
                            highQualityAudio == null
                                    ? current.highQualityAudio
                                    : highQualityAudio));
                    if (wearDetection != null) {
                        // Each field here opens its own editor and applies it, so up to three
                        // separate writes happen for one update. A keyPrefix of p_ gives the key
                        // p_wear_detection.
                        sharedPreferences.edit().putBoolean(keyPrefix + "wear_detection",
                                wearDetection.booleanValue()).apply();
                    }
                    if (soundEffect != null) {
                        // The effect is stored as its enum constant name.
                        String keyName = soundEffect.name();
                        sharedPreferences.edit().putString(Prefs.concat(keyPrefix, "sound_effect"), keyName).apply();
                    }
                    if (highQualityAudio != null) {
                        // This kind writes the key suffix high_quality_audio, while kinds 1 and 2
                        // use high_quality.
                        sharedPreferences.edit().putBoolean(keyPrefix + "high_quality_audio",
                                highQualityAudio.booleanValue()).apply();
                    }
                    return result;
                }
            case 1:
                {
                    final SharedPreferences sharedPreferences = preferences;
                    final String keyPrefix = this.keyPrefix;
                    MutableState snapshot = state;
                    final SettingsState update = (SettingsState) input;

                    final Boolean highQuality = update.highQualityAudio;
                    final SoundEffect soundEffect = update.soundEffect;
                    final SpatialMode spatialMode = update.spatialAudioMode;
                    final Boolean headMotion = update.headMotionControl;
                    SettingsState current = (SettingsState) snapshot.getValue();
                    final Boolean wearDetection = update.wearDetection;
                    final EqualizerSettings equalizer = update.equalizer;

                    // Every field falls back to the current state's value when the update leaves
                    // it null.
                    snapshot.setValue(new SettingsState(
                            wearDetection == null ? current.wearDetection : wearDetection,
                            headMotion == null ? current.headMotionControl : headMotion,
                            spatialMode == null ? current.spatialAudioMode : spatialMode,
                            soundEffect == null ? current.soundEffect : soundEffect,
                            equalizer == null ? current.equalizer : equalizer,
                            highQuality == null ? current.highQualityAudio : highQuality));
                    // A single editor gathers every non-null field, so one apply writes them all
                    // together. apply updates memory at once and writes to disk in the background.
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    if (wearDetection != null) {
                        editor.putBoolean(keyPrefix + "wear_detection", wearDetection.booleanValue());
                    }
                    if (headMotion != null) {
                        editor.putBoolean(keyPrefix + "head_motion", headMotion.booleanValue());
                    }
                    if (spatialMode != null) {
                        // Spatial mode is stored by its key field rather than by its enum name.
                        editor.putString(Prefs.concat(keyPrefix, "spatial"), spatialMode.key);
                    }
                    if (soundEffect != null) {
                        editor.putString(Prefs.concat(keyPrefix, "sound_effect"), soundEffect.name());
                    }
                    if (highQuality != null) {
                        editor.putBoolean(keyPrefix + "high_quality", highQuality.booleanValue());
                    }
                    editor.apply();
                    return result;
                }
            case 2:
                {
                    final SharedPreferences sharedPreferences = preferences;
                    final String keyPrefix = this.keyPrefix;
                    MutableState snapshot = state;
                    final FreeBudsPro5SettingsState update = (FreeBudsPro5SettingsState) input;
                    // The merged state comes from mergeSettings, while the preference writes below
                    // read only the update's non-null fields.
                    snapshot.setValue(DeviceUtilsKt.mergeSettings((FreeBudsPro5SettingsState) snapshot.getValue(), update));
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    Boolean adaptiveVolume = update.adaptiveVolume;
                    if (adaptiveVolume != null) {
                        editor.putBoolean(keyPrefix + "adaptive_volume", adaptiveVolume.booleanValue());
                    }
                    Boolean headMotion = update.headMotionControl;
                    if (headMotion != null) {
                        editor.putBoolean(keyPrefix + "head_motion", headMotion.booleanValue());
                    }
                    Boolean voiceControl = update.voiceControl;
                    if (voiceControl != null) {
                        editor.putBoolean(keyPrefix + "voice_control", voiceControl.booleanValue());
                    }
                    SpatialMode spatialMode = update.spatialAudioMode;
                    if (spatialMode != null) {
                        editor.putString(Prefs.concat(keyPrefix, "spatial"), spatialMode.key);
                    }
                    Boolean highQuality = update.highQualityAudio;
                    if (highQuality != null) {
                        editor.putBoolean(keyPrefix + "high_quality", highQuality.booleanValue());
                    }
                    Boolean dualDevice = update.dualDevice;
                    if (dualDevice != null) {
                        editor.putBoolean(keyPrefix + "dual_device", dualDevice.booleanValue());
                    }
                    Boolean casePromptSound = update.casePromptSound;
                    if (casePromptSound != null) {
                        editor.putBoolean(keyPrefix + "case_prompt_sound", casePromptSound.booleanValue());
                    }
                    EarTipMaterial earTip = update.earTipMaterial;
                    if (earTip != null) {
                        // The ear tip is stored by its key, like SpatialMode.
                        editor.putString(Prefs.concat(keyPrefix, "ear_tip"), earTip.key);
                    }
                    editor.apply();
                    return result;
                }
            default:
                {
                    final SharedPreferences sharedPreferences = preferences;
                    final String keyPrefix = this.keyPrefix;
                    MutableState snapshot = state;
                    // A null input fails when unboxed on the next line with a
                    // NullPointerException, before any state or preference changes.
                    Boolean enabled = (Boolean) input;
                    boolean booleanValue = enabled;
                    snapshot.setValue(enabled);
                    // keyPrefix itself serves as the whole key here, with no suffix added.
                    sharedPreferences.edit().putBoolean(keyPrefix, booleanValue).apply();
                    return result;
                }
        }
    }

}
