package com.android.settings.bluetooth;

import android.app.Activity;
import android.bluetooth.BluetoothDevice;
import android.os.Bundle;

import io.github.libxposed.api.HookCall;

/** Stand-in for MIUI Settings' headset page: its onCreate and its service client's calls run the hooks. */
public class MiuiHeadsetActivity extends Activity {
    public final HeadsetClient headsetService = new HeadsetClient();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            HookCall.run(MiuiHeadsetActivity.class.getDeclaredMethod("onCreate", Bundle.class), this,
                    new Object[] {savedInstanceState}, () -> {
                        super.onCreate(savedInstanceState);
                        return null;
                    });
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }

    /** The MIUI headset service as the page calls it: it answers for the devices it knows. */
    public static class HeadsetClient {
        public String getDeviceConfig(BluetoothDevice device) throws Throwable {
            return (String) HookCall.run(HeadsetClient.class.getDeclaredMethod("getDeviceConfig", BluetoothDevice.class), this,
                    new Object[] {device}, () -> "config of " + device.getAddress());
        }
    }
}
