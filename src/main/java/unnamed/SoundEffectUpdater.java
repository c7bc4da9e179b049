/*
 * Handles the outcome of a sound-effect change. When the Boolean argument is true, it replaces the
 * state's value with a copy carrying the new effect and stores the effect's name in preferences;
 * in both cases it then forwards the Boolean to next. Kind 0 works on FreeBuds5SettingsState and
 * any other kind on SettingsState.
 */
package unnamed;

import android.content.SharedPreferences;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class SoundEffectUpdater implements Function1 {
    public final int kind;
    /**
     * Set after construction and read on each invoke.
     */
    public SoundEffect effect;
    public SharedPreferences prefs;
    public String key;
    public Function1 next;
    public MutableState state;

    public SoundEffectUpdater(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                SoundEffect soundEffect = this.effect;
                SharedPreferences sharedPreferences = this.prefs;
                String deviceKey = this.key;
                Function1 action = this.next;
                MutableState mutableState = this.state;
                Boolean changed = (Boolean) obj;
                // Only a true argument updates state and preferences; false skips straight to
                // forwarding.
                if (changed.booleanValue()) {
                    FreeBuds5SettingsState freeBuds5SettingsState = (FreeBuds5SettingsState) mutableState.getValue();
                    // The copy keeps wear detection and high-quality audio and replaces only the
                    // sound effect.
                    mutableState.setValue(new FreeBuds5SettingsState(freeBuds5SettingsState.wearDetection, soundEffect == null ? freeBuds5SettingsState.soundEffect : soundEffect, freeBuds5SettingsState.highQualityAudio));
                    // The key is built by Prefs.concat from the device key and "sound_effect", and
                    // apply() stores the enum name without waiting for the disk write.
                    sharedPreferences.edit().putString(Prefs.concat(deviceKey, "sound_effect"), soundEffect.name()).apply();
                }
                // next receives the same Boolean either way, after any state change.
                action.invoke(changed);
                return unit;
            }
            default: {
                SoundEffect soundEffect = this.effect;
                SharedPreferences sharedPreferences = this.prefs;
                String deviceKey = this.key;
                Function1 action = this.next;
                MutableState mutableState = this.state;
                Boolean changed = (Boolean) obj;
                if (changed.booleanValue()) {
                    SettingsState settingsState = (SettingsState) mutableState.getValue();
                    // Every other field of SettingsState is carried over unchanged.
                    mutableState.setValue(new SettingsState(settingsState.wearDetection, settingsState.headMotionControl, settingsState.spatialAudioMode, soundEffect == null ? settingsState.soundEffect : soundEffect, settingsState.equalizer, settingsState.highQualityAudio));
                    sharedPreferences.edit().putString(Prefs.concat(deviceKey, "sound_effect"), soundEffect.name()).apply();
                }
                action.invoke(changed);
                return unit;
            }
        }
    }
}
