package unnamed;

import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind 6 (the FreeBuds Pro 5 ear tip choice, SettingToggleAction kind 8): once the earbuds took
 * the write, the material (kind, as the caller names the field) replaces the one in the page's
 * state and is kept under prefKey + "ear_tip"; next hears the result either way. setting holds
 * the preferences, as the caller names that field.
 */
public final class EarTipSaver implements Function1 {
    public final int variant;
    public EarTipMaterial kind;
    public SharedPreferences setting;
    public String prefKey;
    public Function1 next;
    public MutableState stateHolder;

    public EarTipSaver(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean written = (Boolean) obj;
        if (written.booleanValue()) {
            FreeBudsPro5SettingsState current = (FreeBudsPro5SettingsState) stateHolder.getValue();
            stateHolder.setValue(new FreeBudsPro5SettingsState(current.adaptiveVolume, current.headMotionControl, current.voiceControl,
                    current.spatialAudioMode, current.highQualityAudio, current.dualDevice, current.casePromptSound,
                    kind, current.equalizer));
            setting.edit().putString(Prefs.concat(prefKey, "ear_tip"), kind.key).apply();
        }
        next.invoke(written);
        return Unit.INSTANCE;
    }
}
