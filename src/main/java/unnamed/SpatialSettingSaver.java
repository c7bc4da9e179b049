/*
 * A Function1 for a spatial audio switch. On true, it copies the device settings state with
 * setting as the new spatial mode, stores the copy, saves the mode id to SharedPreferences, and
 * then forwards the Boolean to next in every case. Kind 0 works on SettingsState and any other
 * kind works on FreeBudsPro5SettingsState; both keep every other field unchanged.
 */
package unnamed;

import android.content.SharedPreferences;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class SpatialSettingSaver implements Function1 {
    public final int kind;
    public SharedPreferences prefs;
    public String prefKey;
    public Function1 next;
    public MutableState stateHolder;
    public SpatialMode setting;

    public SpatialSettingSaver(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                SpatialMode mode = this.setting;
                SharedPreferences prefs = this.prefs;
                String prefKey = this.prefKey;
                Function1 next = this.next;
                MutableState state = this.stateHolder;
                // obj must be a non-null Boolean, because the if unboxes it.
                Boolean value = (Boolean) obj;
                if (value) {
                    SettingsState currentState = (SettingsState) state.getValue();
                    SpatialMode newState = currentState.spatialAudioMode;

                    // A null setting keeps the current spatialAudioMode in the new state.
                    if (mode != null) {
                        newState = mode;
                    }

                    SettingsState updatedState = new SettingsState(
                            currentState.wearDetection,
                            currentState.headMotionControl,
                            newState,
                            currentState.soundEffect,
                            currentState.equalizer,
                            currentState.highQualityAudio
                    );
                    // State is set before the preference write and before next runs, so next
                    // already sees the new mode.
                    state.setValue(updatedState);

                    // The key is Prefs.concat(prefKey, "spatial"); apply updates the in-memory
                    // preferences at once and writes them to disk in the background.
                    SharedPreferences.Editor preferences = prefs.edit()
                            .putString(Prefs.concat(prefKey, "spatial"), mode.id);
                    preferences.apply();
                }
                // Runs for false as well, and after any update.
                next.invoke(value);
                return Unit.INSTANCE;
            default:
                SpatialMode mode2 = this.setting;
                SharedPreferences prefs2 = this.prefs;
                String prefKey2 = this.prefKey;
                Function1 next2 = this.next;
                MutableState state2 = this.stateHolder;
                Boolean enabled = (Boolean) obj;
                if (enabled) {
                    FreeBudsPro5SettingsState state1 = (FreeBudsPro5SettingsState) state2.getValue();
                    // Same copy as kind 0, using the nine FreeBudsPro5SettingsState fields in
                    // constructor order.
                    FreeBudsPro5SettingsState newState = new FreeBudsPro5SettingsState(
                            state1.adaptiveVolume,
                            state1.headMotionControl,
                            state1.voiceControl,
                            (mode2 != null) ? mode2 : state1.spatialAudioMode,
                            state1.highQualityAudio,
                            state1.dualDevice,
                            state1.casePromptSound,
                            state1.earTipMaterial,
                            state1.equalizer
                    );
                    state2.setValue(newState);

                    SharedPreferences.Editor edit = prefs2.edit();
                    edit.putString(Prefs.concat(prefKey2, "spatial"), mode2.id).apply();
                }
                next2.invoke(enabled);
                return Unit.INSTANCE;
        }
    }
}
