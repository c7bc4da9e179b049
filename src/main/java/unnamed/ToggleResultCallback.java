package unnamed;

import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The end of the app's own low latency write (ComposeContentLambda kind 1; kind 1 is the only
 * kind): a confirmed write is kept as the switch the earbuds last confirmed (LowLatencyPolicy),
 * the busy flag (state) clears, and the caller hears whether it took.
 */
public final class ToggleResultCallback implements Function1 {
    public final int kind;
    public SharedPreferences prefs;
    public String address;
    public DeviceModel model;
    public boolean enabled;
    public Function1 callback;
    public MutableState state;

    public ToggleResultCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object result) {
        boolean ok = Boolean.TRUE.equals(result)
                && LowLatencyPolicy.savePolicy(prefs, null, address, model, enabled);
        state.setValue(Boolean.FALSE);
        callback.invoke(ok);
        return Unit.INSTANCE;
    }
}
