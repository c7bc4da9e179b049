package com.android.settings.bluetooth;

import android.app.Activity;
import android.bluetooth.BluetoothDevice;
import android.os.Bundle;

import io.github.libxposed.api.HookCall;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for MIUI Settings' headset page: its onCreate makes the headset fragment for the device
 * it was opened for, and its onCreate and its service client's calls run the hooks.
 */
public class MiuiHeadsetActivity extends Activity {
    public final HeadsetClient headsetService = new HeadsetClient();
    public MiuiHeadsetFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            HookCall.run(MiuiHeadsetActivity.class.getDeclaredMethod("onCreate", Bundle.class), this,
                    new Object[] {savedInstanceState}, () -> {
                        super.onCreate(savedInstanceState);
                        this.fragment = new MiuiHeadsetFragment(this, getIntent().getParcelableExtra(
                                "android.bluetooth.device.extra.DEVICE", BluetoothDevice.class));
                        return null;
                    });
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The MIUI headset service as the page calls it: it answers for the headsets it knows and
     * takes the commands the page sends them. It keeps no device config, so getDeviceConfig has none.
     */
    public static class HeadsetClient {
        public final Set<String> knownHeadsets = new HashSet<>();
        /** The last command the service took for each headset address. */
        public final Map<String, Integer> commands = new HashMap<>();

        public String getDeviceConfig(BluetoothDevice device) throws Throwable {
            return (String) HookCall.run(HeadsetClient.class.getDeclaredMethod("getDeviceConfig", BluetoothDevice.class), this,
                    new Object[] {device}, () -> null);
        }

        public boolean checkSupport(BluetoothDevice device) throws Throwable {
            return (Boolean) HookCall.run(HeadsetClient.class.getDeclaredMethod("checkSupport", BluetoothDevice.class), this,
                    new Object[] {device}, () -> knownHeadsets.contains(device.getAddress()));
        }

        public void setCommonCommand(BluetoothDevice device, int mode) throws Throwable {
            HookCall.run(HeadsetClient.class.getDeclaredMethod("setCommonCommand", BluetoothDevice.class, int.class), this,
                    new Object[] {device, mode}, () -> commands.put(device.getAddress(), mode));
        }
    }
}
