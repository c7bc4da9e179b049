package unnamed;

import android.content.SharedPreferences;
import java.lang.invoke.VarHandle;
import kotlin.jvm.functions.Function1;

/**
 * The device list's preferences effect (kind 0): any change to the settings (f) moves the revision
 * counter (e), so saved models are read again; ActionRunnable kind 2 drops the listener.
 */
public final class xz implements Function1 {
    public final int kind;
    public MutableState e;
    public SharedPreferences f;

    public xz(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        PreferenceListener listener = new PreferenceListener(e);
        f.registerOnSharedPreferenceChangeListener(listener);
        ActionRunnable dispose = new ActionRunnable(2);
        dispose.target = f;
        dispose.argument = listener;
        VarHandle.storeStoreFence();
        return dispose;
    }
}
