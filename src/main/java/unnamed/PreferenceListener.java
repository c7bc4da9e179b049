package unnamed;

import android.content.SharedPreferences;

/** The device list's settings listener: any change moves the revision counter, so saved models are read again. */
public final class PreferenceListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final MutableState revision;

    public PreferenceListener(MutableState revision) {
        this.revision = revision;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        revision.setValue(((Number) revision.getValue()).intValue() + 1);
    }
}
