/*
 * Acts as a one-argument callback that takes a Boolean. On true it copies its captured connection
 * state into a new ConnectRunnable and posts that runnable on SharedControlHelper's shared handler
 * after a delay. On false it reports a result at once through SharedControlHelper.sendResult and
 * posts nothing. All state lives in public fields that the creator must fill before invoke runs.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.Handler;

import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class BluetoothConnectTask implements Function1 {
    public ConnectConfig config;
    public String deviceName;
    public Context context;
    public BluetoothDevice device;
    public DeviceModel callbackHandler;
    public byte[] payload;
    public AtomicBoolean cancelled;
    public String address;
    public int retryCount;
    public boolean secure;
    public String tag;
    public List listeners;

    @Override
    public Object invoke(Object o) {
        ConnectConfig config = this.config;
        String str = this.deviceName;
        Context context = this.context;
        BluetoothDevice device = this.device;
        DeviceModel callbackHandler = this.callbackHandler;
        byte[] payload = this.payload;
        AtomicBoolean cancelled = this.cancelled;
        String address = this.address;
        int retryCount = this.retryCount;
        boolean secure = this.secure;
        String tag = this.tag;
        List listeners = this.listeners;
        // A null or non-Boolean argument makes this cast or the unboxing throw.
        if (((Boolean) o).booleanValue()) {
            Handler handler = SharedControlHelper.handler;
            ConnectRunnable connectRunnable = new ConnectRunnable();
            connectRunnable.config = config;
            connectRunnable.deviceName = str;
            connectRunnable.context = context;
            connectRunnable.device = device;
            connectRunnable.callbackHandler = callbackHandler;
            connectRunnable.payload = payload;
            connectRunnable.cancelled = cancelled;
            connectRunnable.address = address;
            connectRunnable.retryCount = retryCount;
            connectRunnable.secure = secure;
            connectRunnable.tag = tag;
            connectRunnable.listeners = listeners;
            // Keeps the field writes above from being reordered after the post below, which hands
            // the runnable to the handler.
            VarHandle.storeStoreFence();
            // The delay is 250 ms. The cancelled flag is the same AtomicBoolean object the
            // runnable now holds, so setting it later is visible to the runnable.
            handler.postDelayed(connectRunnable, 250);
        } else {
            // The last argument is null here, while the true branch passes every field on to the
            // runnable.
            SharedControlHelper.sendResult(cancelled, context, address, device, callbackHandler, config, null);
        }
        return Unit.INSTANCE;
    }
}
