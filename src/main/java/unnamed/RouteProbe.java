package unnamed;

import android.bluetooth.BluetoothDevice;

/** The probe the device list waits on: the tapped device and the request sent for it. */
public final class RouteProbe {
    public BluetoothDevice device;
    public RouteProbeRequest request;
}
