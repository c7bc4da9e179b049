package unnamed;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind 4, what sendSettingWithAck hands sendFreeClipSetting: gets the reply to the combined frame
 * (empty when none came or the check refused it). A confirmed setting reports true to onTimeout,
 * the callback that otherwise learns whether the retry went out. Otherwise onNoResponse hears of
 * a missing reply, and the suffix is sent alone, its unconfirmed reply going to onError.
 */
public final class SettingFallback implements Function1 {
    public final int kind;
    public Function1 onTimeout;
    public Context context;
    public BluetoothDevice device;
    public byte[] suffix;
    public Function1 onSuccess;
    public Function1 onNoResponse;
    public Function1 onError;

    public SettingFallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object reply) {
        if (kind != 4) {
            throw new IllegalStateException("no setting fallback of kind " + kind);
        }
        byte[] bytes = (byte[]) reply;
        if ((Boolean) onSuccess.invoke(bytes)) {
            onTimeout.invoke(Boolean.TRUE);
            return Unit.INSTANCE;
        }
        if (bytes.length == 0) {
            onNoResponse.invoke(bytes);
        }
        FreeClipProtocol.sendSettingWithLabel(context, device, suffix, "freeclip2 device-setting retry", onSuccess, onTimeout, onError);
        return Unit.INSTANCE;
    }
}
