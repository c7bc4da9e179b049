package unnamed;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import java.lang.invoke.VarHandle;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A FreeBuds 7 feature switch flipped on the settings page, called as (checked, onResult). It sends
 * the toggle's set frame followed by its query (FreeBudsCommands.sendFramed, the set-then-query
 * pattern of the other settings); the reply is checked for the new state (HuaweiLatencyLambda kind
 * 3) and IconPairCallback variant 1 keeps the answer in the page's toggle map, re-reads the spatial
 * mode after the high-quality audio switch, and hands the result to onResult. KeyExchange has no
 * bytes for either frame (protocol.md lists them as missing), so today the write is not taken:
 * onResult hears false and the switch shows as unknown.
 */
public final class FeatureToggleAction implements Function2 {
    public final int kind;
    public Context context;
    public MutableState active;
    public State toggles;
    public MutableState soundMode;
    public BluetoothDevice device;
    public KeyExchange feature;

    public FeatureToggleAction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object checked, Object onResult) {
        boolean enabled = (Boolean) checked;
        Function1 callback = (Function1) onResult;
        // Without a device, as the page's other setters do, the callback gets false and nothing is sent.
        if (device == null) {
            callback.invoke(Boolean.FALSE);
            return Unit.INSTANCE;
        }
        IconPairCallback result = new IconPairCallback();
        result.leftIconOrOption = feature;
        result.flag = enabled;
        result.rightIconOrContext = context;
        result.keyOrDevice = device;
        result.titleOrCallback = callback;
        result.summaryOrRequestState = active;
        result.hrefOrValuesState = toggles;
        result.nameOrDeviceState = soundMode;
        HuaweiLatencyLambda validator = new HuaweiLatencyLambda(3);
        validator.target = feature;
        validator.enabled = enabled;
        VarHandle.storeStoreFence();
        FreeBudsCommands.sendFramed(context, device, feature.buildRequest(enabled), feature.encode(), validator, result);
        return Unit.INSTANCE;
    }
}
