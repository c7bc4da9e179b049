package unnamed;

import android.content.SharedPreferences;

/** The listener a loaded hook registers on its prefs (LoadedHook.listenerRegistered says whether it is). */
public interface HookListener extends SharedPreferences.OnSharedPreferenceChangeListener {
}
