/*
 * Sends a shared-control command to a device and reports the outcome to the app through a
 * package-targeted broadcast. startSharedControl either reports at once with no response when the
 * connect check returns false, or passes the command to ConnectionManager.send with a
 * ComposeLambda task, a 1500 value, a ResponseFilter and a ResponseCallback. The task and the
 * callback are given the same completion flag, context, nonce, device, model and check. sendResult
 * flips that AtomicBoolean from false to true before building the intent, so only the first report
 * for a given flag is broadcast.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import moe.ralsarix.huaweipods.utils.miuiStrongToast.data.TrustedCrossPackageBroadcastKt;
import kotlin.jvm.functions.Function0;

public abstract class SharedControlHelper {
    public static final Handler handler = new Handler(Looper.getMainLooper());

    public static final void startSharedControl(ConnectConfig connectConfig, String logTag, Context context, BluetoothDevice device, DeviceModel model, byte[] command, AtomicBoolean completed, String nonce, int requestId, boolean expectResponse, String name, List inner_effects) {
        // A false connect check reports immediately with a null response, so the intent carries no
        // response extra.
        if (!((Boolean) connectConfig.invoke()).booleanValue()) {
            sendResult(completed, context, nonce, device, model, connectConfig, null);
            return;
        }
        ConnectionManager sender = ConnectionManager.INSTANCE;
        String tag = "shared-control ".concat(logTag);
        // The filter receives the request id, expectResponse flag, name and inner effects that the
        // callback also receives.
        ResponseFilter filter = new ResponseFilter();
        filter.logTag = logTag;
        filter.requestId = requestId;
        filter.expectResponse = expectResponse;
        filter.name = name;
        filter.innerEffects = inner_effects;
        ComposeLambda timeoutTask = new ComposeLambda(1);
        timeoutTask.flagOrItems = completed;
        timeoutTask.contextOrMeasurables = context;
        timeoutTask.addressOrScope = nonce;
        timeoutTask.deviceOrHorizontal = device;
        timeoutTask.modelOrVertical = model;
        timeoutTask.configOrHelper = connectConfig;
        // The read-back's end: its reply goes to the app only when it shows the operation took.
        ResponseCallback responseHandler = new ResponseCallback();
        responseHandler.extra = logTag;
        responseHandler.kind = requestId;
        responseHandler.enabled = expectResponse;
        responseHandler.source = name;
        responseHandler.args = inner_effects;
        responseHandler.jitter = completed;
        responseHandler.message = context;
        responseHandler.value = nonce;
        responseHandler.router = device;
        responseHandler.delegate = model;
        responseHandler.factory = connectConfig;
        ConnectionManager.send(sender, context, device, model, command, tag, true, timeoutTask, 1500L, filter, responseHandler, null, 1024);
    }

    public static final void sendResult(AtomicBoolean completed, Context context, String nonce, BluetoothDevice bluetoothDevice, DeviceModel deviceModel, Function0 condition, byte[] response) {
        // compareAndSet makes reporting one-shot per flag: later callers see true and return
        // without broadcasting.
        if (!completed.compareAndSet(false, true)) {
            return;
        }
        Intent intent = new Intent("example.action.huaweipods.shared_control_result");
        intent.setPackage("moe.ralsarix.huaweipods");
        intent.putExtra("nonce", nonce);
        intent.putExtra("address", bluetoothDevice.getAddress());
        intent.putExtra("device_route", HuaweiAncUtil.routeName(deviceModel));
        // The response is attached only if the condition still holds when the result is sent and a
        // response actually exists.
        if (((Boolean) condition.invoke()).booleanValue() && response != null) {
            intent.putExtra("response", response);
        }
        intent.addFlags(268435456);
        TrustedCrossPackageBroadcastKt.sendIdentitySharingBroadcast(context, intent);
    }
}
