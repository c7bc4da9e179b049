/*
 * Handles a switch toggle. When called with a Boolean that is true, it replaces the object in
 * stateHolder with a copy that has one setting set to the captured enabled value. It then writes
 * that value to SharedPreferences under keyPrefix plus a per-kind suffix. The incoming Boolean is
 * passed on to next in every case. Every branch reads all five fields, so they must be set before
 * invoke.
 */
package unnamed;

import android.content.SharedPreferences;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class PrefToggleAction implements Function1 {
    /**
     * Selects the branch in invoke. 0 and 1 rebuild the three-field state (wear detection,
     * high-quality audio). 2 to 4 rebuild the six-field SettingsState (head motion, wear
     * detection, high quality). Any other value takes the default branch.
     */
    public final int kind;

    /**
     * This value is written to state and preferences; the Boolean given to invoke only decides
     * whether the write happens, and that Boolean is what gets forwarded.
     */
    public boolean enabled;
    public SharedPreferences prefs;
    public String keyPrefix;
    public Function1 next;
    /**
     * Holds the current settings object, which each branch replaces with a new one. Its type must
     * match the branch's cast, or the cast throws ClassCastException.
     */
    public MutableState stateHolder;

    public PrefToggleAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                boolean bool = this.enabled;
                SharedPreferences prefs = this.prefs;
                String keyPrefix = this.keyPrefix;
                Function1 next = this.next;
                MutableState stateHolder = this.stateHolder;
                Boolean newEnabled = (Boolean) obj;
                // Nothing is stored when the argument is false, but next is still called below.
                if (newEnabled.booleanValue()) {
                    FreeBuds5SettingsState compose = (FreeBuds5SettingsState) stateHolder.getValue();
                    stateHolder.setValue(new FreeBuds5SettingsState(bool, compose.soundEffect, compose.highQualityAudio));
                    // apply() queues the preference write without waiting for it; the in-memory
                    // state is already updated by then. Branch 3 writes the same key suffix as
                    // this branch.
                    prefs.edit().putBoolean(keyPrefix + "wear_detection", bool).apply();
                }
                next.invoke(newEnabled);
                return unit;

            case 1:
                bool = this.enabled;
                prefs = this.prefs;
                keyPrefix = this.keyPrefix;
                next = this.next;
                stateHolder = this.stateHolder;
                newEnabled = (Boolean) obj;
                if (newEnabled.booleanValue()) {
                    FreeBuds5SettingsState compose = (FreeBuds5SettingsState) stateHolder.getValue();
                    stateHolder.setValue(new FreeBuds5SettingsState(compose.wearDetection, compose.soundEffect, bool));
                    prefs.edit().putBoolean(keyPrefix + "high_quality_audio", bool).apply();
                }
                next.invoke(newEnabled);
                return unit;

            case 2:
                bool = this.enabled;
                prefs = this.prefs;
                keyPrefix = this.keyPrefix;
                next = this.next;
                stateHolder = this.stateHolder;
                newEnabled = (Boolean) obj;
                if (newEnabled.booleanValue()) {
                    SettingsState compose = (SettingsState) stateHolder.getValue();
                    stateHolder.setValue(new SettingsState(compose.wearDetection, bool, compose.spatialAudioMode, compose.soundEffect, compose.equalizer, compose.highQualityAudio));
                    prefs.edit().putBoolean(keyPrefix + "head_motion", bool).apply();
                }
                next.invoke(newEnabled);
                return unit;

            case 3:
                bool = this.enabled;
                prefs = this.prefs;
                keyPrefix = this.keyPrefix;
                next = this.next;
                stateHolder = this.stateHolder;
                newEnabled = (Boolean) obj;
                if (newEnabled.booleanValue()) {
                    SettingsState compose = (SettingsState) stateHolder.getValue();
                    stateHolder.setValue(new SettingsState(bool, compose.headMotionControl, compose.spatialAudioMode, compose.soundEffect, compose.equalizer, compose.highQualityAudio));
                    prefs.edit().putBoolean(keyPrefix + "wear_detection", bool).apply();
                }
                next.invoke(newEnabled);
                return unit;

            case 4:
                bool = this.enabled;
                prefs = this.prefs;
                keyPrefix = this.keyPrefix;
                next = this.next;
                stateHolder = this.stateHolder;
                newEnabled = (Boolean) obj;
                if (newEnabled.booleanValue()) {
                    SettingsState compose = (SettingsState) stateHolder.getValue();
                    stateHolder.setValue(new SettingsState(compose.wearDetection, compose.headMotionControl, compose.spatialAudioMode, compose.soundEffect, compose.equalizer, bool));
                    prefs.edit().putBoolean(keyPrefix + "high_quality", bool).apply();
                }
                next.invoke(newEnabled);
                return unit;

            // Covers every kind outside 0 to 4; here stateHolder holds a plain Boolean rather than
            // a settings object, and the key is keyPrefix alone.
            default:
                boolean switchValue = this.enabled;
                prefs = this.prefs;
                keyPrefix = this.keyPrefix;
                next = this.next;
                stateHolder = this.stateHolder;
                newEnabled = (Boolean) obj;
                if (newEnabled.booleanValue()) {
                    stateHolder.setValue(switchValue);
                    prefs.edit().putBoolean(keyPrefix, switchValue).apply();
                }
                next.invoke(newEnabled);
                return unit;
        }
    }
}
