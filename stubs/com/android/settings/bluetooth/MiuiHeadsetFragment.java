package com.android.settings.bluetooth;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.view.View;

/**
 * Stand-in for MIUI Settings' headset fragment: the device it shows (mDevice), its view, and the
 * noise control mode its updateAncUi renders.
 */
public class MiuiHeadsetFragment {
    private final BluetoothDevice mDevice;
    private final View view;
    /** The noise control mode the page shows; 0 until one is rendered. */
    public int ancMode;

    public MiuiHeadsetFragment(Context context, BluetoothDevice device) {
        this.mDevice = device;
        this.view = new View(context);
    }

    public View getView() {
        return view;
    }

    public void updateAncUi(int mode, boolean flag) {
        this.ancMode = mode;
        view.invalidate();
    }
}
