package unnamed;

import android.bluetooth.BluetoothDevice;

/** The probe that is waiting for its reply: the tapped device and the request sent for it. */
public final class RouteProbe {
    public BluetoothDevice device;
    public RouteProbeRequest request;
}
