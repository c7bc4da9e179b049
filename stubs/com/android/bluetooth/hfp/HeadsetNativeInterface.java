package com.android.bluetooth.hfp;

import android.bluetooth.BluetoothDevice;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Bluetooth app's HeadsetNativeInterface, the HFP stack the headset state machine
 * answers a headset through: each response goes to the headset as one AT line, kept here in the
 * order sent (the headset's side of the link).
 */
public class HeadsetNativeInterface {
    // HeadsetHalConstants.AT_RESPONSE_ERROR and AT_RESPONSE_OK
    private static final int AT_RESPONSE_ERROR = 0;
    private static final int AT_RESPONSE_OK = 1;

    /** The lines the headsets were sent, in order. */
    public final List<String> sent = new ArrayList<>();

    /** Sends a result line; an empty one, or one with no headset, is not sent. */
    public boolean atResponseString(BluetoothDevice device, String responseString) {
        if (device == null || responseString == null || responseString.isEmpty()) {
            return false;
        }
        sent.add(responseString);
        return true;
    }

    /** Ends the headset's command with OK, or ERROR (with the CME error code when one is given). */
    public boolean atResponseCode(BluetoothDevice device, int responseCode, int errorCode) {
        if (device == null || (responseCode != AT_RESPONSE_OK && responseCode != AT_RESPONSE_ERROR)) {
            return false;
        }
        sent.add(responseCode == AT_RESPONSE_OK ? "OK" : errorCode > 0 ? "+CME ERROR: " + errorCode : "ERROR");
        return true;
    }
}
