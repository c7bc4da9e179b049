package com.android.bluetooth.hfp;

import android.bluetooth.BluetoothDevice;

import io.github.libxposed.api.HookCall;

/**
 * Stand-in for the Bluetooth app's HeadsetStateMachine as the module's HFP hook (HuaweiHfpHook)
 * takes it: the headset's AT commands that the stack leaves to it come to processVendorSpecificAt
 * and processUnknownAt, which run the hooks around their own handling. Not knowing the command,
 * that handling answers the headset ERROR through the state machine's HeadsetNativeInterface
 * (mNativeInterface).
 */
public class HeadsetStateMachine {
    // HeadsetHalConstants.AT_RESPONSE_ERROR
    private static final int AT_RESPONSE_ERROR = 0;

    private final HeadsetNativeInterface mNativeInterface;

    public HeadsetStateMachine(HeadsetNativeInterface nativeInterface) {
        this.mNativeInterface = nativeInterface;
    }

    /** A vendor-specific command (AT+<name>=...) from the headset. */
    public void processVendorSpecificAt(String atString, BluetoothDevice device) {
        process("processVendorSpecificAt", atString, device);
    }

    /** A command the stack does not know, as the headset sent it. */
    public void processUnknownAt(String atString, BluetoothDevice device) {
        process("processUnknownAt", atString, device);
    }

    private void process(String name, String atString, BluetoothDevice device) {
        Object[] args = {atString, device};
        try {
            HookCall.run(HeadsetStateMachine.class.getDeclaredMethod(name, String.class, BluetoothDevice.class), this, args,
                    () -> mNativeInterface.atResponseCode((BluetoothDevice) args[1], AT_RESPONSE_ERROR, 0));
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }
}
