package unnamed;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import io.github.libxposed.api.XposedModule;
import moe.ralsarix.huaweipods.utils.miuiStrongToast.data.HuaweiPodsAction;

/**
 * The hook on the host's Bluetooth settings binder: calls for a Huawei device are swallowed,
 * recorded, and followed by a status refresh for that device.
 */
public final class BluetoothSettingsHook {
    public final String logTag;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public BluetoothDevice lastDevice;
    public String lastAction;
    /** A model for PodsCallbackLambda to reuse for this address; nothing sets them, so every call resolves its model again. */
    public String lastAddress;
    public DeviceModel cachedModel;

    public BluetoothSettingsHook(String logTag) {
        this.logTag = logTag;
    }

    public boolean isTarget(BluetoothDevice device) {
        return HuaweiProxyHelper.isHuaweiDevice(device);
    }

    /** isTarget for a call that names the device by its address. */
    public boolean isKnownAddress(String address) {
        return HuaweiProxyHelper.isHuaweiAddress(address);
    }

    public static String describeDevice(BluetoothDevice device) {
        return HuaweiProxyHelper.describeDevice(device);
    }

    public void markAction(String action) {
        lastAction = action;
    }

    /** Asks the Bluetooth process for the device's status after an action (label names it in the log). */
    public void refresh(String address, String label) {
        if (LogLevel.current() >= 2) {
            XposedModule module = HookLogger.module;
            if (module != null) {
                module.log(4, logTag, label + " address=" + address);
            }
        }
        Context context = HuaweiProxyHelper.appContext;
        if (context == null) {
            return;
        }
        Intent intent = new Intent(HuaweiPodsAction.PREFIX + "refresh_status");
        intent.putExtra("address", address);
        intent.setPackage("com.android.bluetooth");
        context.sendBroadcast(intent);
    }
}
