package unnamed;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import moe.ralsarix.huaweipods.utils.miuiStrongToast.data.BatteryParams;

/**
 * Delayed task of the notification delivery. Kind 1 sends the notification update for the device
 * in second once more, through the context in first; only kind 1 has a caller.
 */
public final class RetryRunnable implements Runnable {
    public final int kind;
    public Object first;
    public Object second;

    public RetryRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 1) {
            return;
        }
        Context context = (Context) first;
        BluetoothDevice device = (BluetoothDevice) second;
        BatteryParams params;
        synchronized (HuaweiState.stateLock) {
            // A device that has gone or been replaced meanwhile gets no late notification.
            if (HuaweiState.device == null || !HuaweiState.device.equals(device)) {
                return;
            }
            params = HuaweiState.batteryParams;
        }
        if (params == null) {
            return;
        }
        Intent intent = new Intent("chen.action.huaweipods.updatepodsnotification");
        intent.putExtra("batteryParams", params);
        intent.putExtra("device", device);
        intent.setPackage("com.xiaomi.bluetooth");
        // This is the one retry: its result receiver only logs.
        context.sendOrderedBroadcast(intent, null, new NotifyRetryReceiver(device, false, context), new Handler(Looper.getMainLooper()), 0, null, null);
    }
}
