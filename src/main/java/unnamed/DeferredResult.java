package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The end of a write to the earbuds, told whether the earbuds took it.
 * Kind 0 (EqualizerApplyCallable, the custom EQ save): the busy flag stateFlow is cleared; on
 * success the saved gains become the applied ones and are kept in prefs under presetName, as
 * comma-separated numbers; callback hears the outcome.
 * Kinds 3 and 4 (EarbudActionHandler, a swipe or a gesture for one side): on success the chosen
 * action's key is kept in prefs under whitelist and shown in extra; dateUtilsWrapper hears the
 * outcome.
 */
public final class DeferredResult implements Function1 {
    public final int kind;
    public SharedPreferences prefs;
    public String presetName;
    public Function1 callback;
    public Context context;
    public MutableState stateFlow;
    public State gainsFlow;
    public MutableState enabledFlow;
    public MutableState gainsValueFlow;
    public Object baselineLauncher;
    public SharedPreferences resultListener;
    public String whitelist;
    public DeviceModel model;
    public Context source;
    public String executor;
    public Function1 dateUtilsWrapper;
    public MutableState extra;

    public DeferredResult(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object success) {
        handle(((Boolean) success).booleanValue());
        return Unit.INSTANCE;
    }

    public final void handle(boolean success) {
        if (kind == 0) {
            stateFlow.setValue(Boolean.FALSE);
            if (success) {
                List gains = (List) gainsFlow.getValue();
                gainsValueFlow.setValue(gains);
                StringBuilder joined = new StringBuilder();
                for (Object gain : gains) {
                    if (joined.length() > 0) {
                        joined.append(',');
                    }
                    joined.append(gain);
                }
                prefs.edit().putString(presetName, joined.toString()).apply();
            }
            callback.invoke(Boolean.valueOf(success));
            return;
        }
        if (success) {
            String key = baselineLauncher instanceof SwipeAction
                    ? ((SwipeAction) baselineLauncher).key : ((GestureMapping) baselineLauncher).key;
            resultListener.edit().putString(whitelist, key).apply();
            extra.setValue(baselineLauncher);
        }
        dateUtilsWrapper.invoke(Boolean.valueOf(success));
    }

    /** The name the custom EQ save calls invoke by. */
    public final Object i(Object success) {
        return invoke(success);
    }
}
