/*
 * Runs one of three preference-updating reactions to a Boolean result, with mode choosing which
 * and the public fields carrying the values captured when the action was set up. Mode 0 records a
 * per-profile flag in an equalizer state and may persist a low-latency policy. Mode 1 merges a
 * settings update and stores one boolean preference. The remaining modes try to persist a
 * low-latency policy for a device model and show a toast when that fails. Each mode reports back
 * through a callback or by writing MutableState values.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import moe.ralsarix.huaweipods.HuaweiPodsApp;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class PrefsUpdateAction implements Function1 {
    public final int mode;
    public SharedPreferences prefs;
    public String key;
    public boolean value;
    /**
     * What this holds depends on mode: a PairingProfile, a settings update or a DeviceModel;
     * secondary and handler are likewise cast per mode.
     */
    public Object subject;
    public MutableState stateFlow;
    public Object secondary;
    public Object handler;

    public PrefsUpdateAction(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object obj) {
        Map newSettings;
        String prefKey;
        MutableState mutableState;
        switch (this.mode) {
            case 0:
                PairingProfile pairingProfile = (PairingProfile) this.subject;
                boolean enabled = this.value;
                SharedPreferences sharedPreferences = this.prefs;
                String baseKey = this.key;
                Function1 callback = (Function1) this.handler;
                MutableState stateFlow = this.stateFlow;
                MutableState equalizerStateHolder = (MutableState) this.secondary;
                boolean booleanValue = ((Boolean) obj).booleanValue();
                // When the gating state is false the whole update is skipped and the callback is
                // not called.
                if (((Boolean) stateFlow.getValue()).booleanValue()) {
                    if (booleanValue) {
                        EqualizerState equalizerState = (EqualizerState) equalizerStateHolder.getValue();
                        if (equalizerState == null) {
                            equalizerState = new EqualizerState(EmptyMap.INSTANCE, null);
                        }
                        Map<PairingProfile, Boolean> settings = equalizerState.settings;
                        // An empty map is replaced by a singleton map; otherwise a LinkedHashMap
                        // copy is changed, so the previous state's map stays untouched and key
                        // order is kept.
                        if (settings.isEmpty()) {
                            newSettings = Collections.singletonMap(pairingProfile, Boolean.valueOf(enabled));
                        } else {
                            Map linkedHashMap = new LinkedHashMap(settings);
                            linkedHashMap.put(pairingProfile, Boolean.valueOf(enabled));
                            newSettings = linkedHashMap;
                        }
                        EqualizerSettings equalizerSettings = equalizerState.equalizer;
                        equalizerStateHolder.setValue(new EqualizerState(newSettings, equalizerSettings));
                        // For the low-latency profile the save result replaces the incoming flag,
                        // so the callback reports whether persisting succeeded rather than the
                        // requested value.
                        if (pairingProfile == PairingProfile.LOW_LATENCY) {
                            PrefsSupplier prefsSupplier = HuaweiPodsApp.moduleService;
                            booleanValue = LowLatencyPolicy.savePolicy(sharedPreferences, prefsSupplier, baseKey, DeviceModel.HUAWEI_FREEBUDS6, enabled);
                        }
                    }
                    // Runs for both true and false input; a false input is passed through
                    // unchanged.
                    callback.invoke(Boolean.valueOf(booleanValue));
                }
                return Unit.INSTANCE;
            case 1:
                FreeBudsPro5SettingsState settingsUpdate = (FreeBudsPro5SettingsState) this.subject;
                SharedPreferences editPrefs = this.prefs;
                String keyPrefix = this.key;
                String keySuffix = (String) this.secondary;
                boolean storedValue = this.value;
                Function1 resultCallback = (Function1) this.handler;
                mutableState = (MutableState) this.stateFlow;
                Boolean bool = (Boolean) obj;
                if (bool.booleanValue()) {
                    mutableState.setValue(DeviceUtilsKt.mergeSettings((FreeBudsPro5SettingsState) mutableState.getValue(), settingsUpdate));
                    // The key is keyPrefix followed by keySuffix, and apply writes asynchronously
                    // without reporting failure.
                    editPrefs.edit().putBoolean(keyPrefix + keySuffix, storedValue).apply();
                }
                // The callback receives the original input whether or not anything was stored.
                resultCallback.invoke(bool);
                return Unit.INSTANCE;
            default:
                SharedPreferences modelPrefs = this.prefs;
                prefKey = this.key;
                DeviceModel deviceModel = (DeviceModel) this.subject;
                boolean newValue = this.value;
                Context context = (Context) this.handler;
                mutableState = (MutableState) this.stateFlow;
                MutableState valueState = (MutableState) this.secondary;
                int saved;
                // A false input skips the save and counts as a failure, so it also leads to the
                // toast below.
                if (((Boolean) obj).booleanValue()) {
                    PrefsSupplier supplier = HuaweiPodsApp.moduleService;
                    if (LowLatencyPolicy.savePolicy(modelPrefs, supplier, prefKey, deviceModel, newValue)) {
                        saved = 1;
                    } else {
                        saved = 0;
                    }
                } else {
                    saved = 0;
                }
                // Cleared on every path before the outcome is handled.
                mutableState.setValue(Boolean.FALSE);
                if (saved != 0) {
                    valueState.setValue(Boolean.valueOf(newValue));
                } else {
                    // Duration 0 is Toast.LENGTH_SHORT, and the text comes from a string resource
                    // id.
                    Toast.makeText(context, 2131361849, 0).show();
                }
                return Unit.INSTANCE;
        }
    }
}
