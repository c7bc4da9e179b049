/*
 * Result receiver for an ordered broadcast about a device notification. When the result is not
 * success, it logs the device address and, if retry is set, schedules a RetryRunnable with the app
 * context and the device on the main looper.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import io.github.libxposed.api.XposedModule;

public final class NotifyRetryReceiver extends BroadcastReceiver {
    public final Context appContext;
    public final BluetoothDevice device;
    public final boolean retry;

    public NotifyRetryReceiver(BluetoothDevice bluetoothDevice, boolean z, Context context) {
        this.device = bluetoothDevice;
        this.retry = z;
        this.appContext = context;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // -1 is Activity.RESULT_OK, meaning delivery was confirmed, so nothing is logged or
        // retried.
        if (getResultCode() == -1) {
            return;
        }
        String message = "Notification delivery unconfirmed device=" + this.device.getAddress() + " retry=" + this.retry;
        // Logging needs a level of 1 or more and a loaded module; without one, the message is
        // dropped.
        if (LogLevel.current() >= 1) {
            XposedModule module = HookLogger.module;
            if (module != null) {
                module.log(4, "HuaweiPods", message);
            }
        }
        if (this.retry) {
            Handler handler = new Handler(Looper.getMainLooper());
            RetryRunnable retryRunnable = new RetryRunnable(1);
            retryRunnable.first = this.appContext;
            retryRunnable.second = this.device;
            handler.postDelayed(retryRunnable, 750L);
        }
    }
}
