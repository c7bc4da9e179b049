package unnamed;

import android.content.SharedPreferences;
import kotlin.jvm.functions.Function1;

/** The device list's preferences effect (kind 0): any change to the settings (f) moves the revision counter (e), so saved models are read again. */
public final class xz implements Function1 {
    public final int kind;
    public MutableState e;
    public SharedPreferences f;

    public xz(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        SharedPreferences prefs = f;
        MutableState revision = e;
        SharedPreferences.OnSharedPreferenceChangeListener listener =
                (changed, key) -> revision.setValue(((Number) revision.getValue()).intValue() + 1);
        prefs.registerOnSharedPreferenceChangeListener(listener);
        return (DisposableEffectResult) () -> prefs.unregisterOnSharedPreferenceChangeListener(listener);
    }
}
