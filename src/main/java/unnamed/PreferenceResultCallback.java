package unnamed;

import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A write's result (kind 0): a confirmed write stores the enabled value under key; the result is passed on either way. */
public final class PreferenceResultCallback implements Function1 {
    public final int kind;
    public SharedPreferences prefs;
    public String key;
    public boolean enabled;
    public Function1 callback;

    public PreferenceResultCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object result) {
        boolean ok = Boolean.TRUE.equals(result);
        if (ok) {
            prefs.edit().putBoolean(key, enabled).apply();
        }
        callback.invoke(ok);
        return Unit.INSTANCE;
    }
}
