package unnamed;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The delayed read-back of a shared-control write (BluetoothConnectTask posts it 250 ms after a
 * good write). The fields are startSharedControl's arguments in its order; the renamer named them
 * after other things: deviceName is the log tag, callbackHandler the route, payload the read
 * packet, cancelled the request's completed flag, address the nonce, retryCount the preset id,
 * secure the enabled flag, tag the preset name and listeners the gains.
 */
public final class ConnectRunnable implements Runnable {
    public ConnectConfig config;
    public String deviceName;
    public Context context;
    public BluetoothDevice device;
    public DeviceModel callbackHandler;
    public byte[] payload;
    public AtomicBoolean cancelled;
    public String address;
    public int retryCount;
    public boolean secure;
    public String tag;
    public List listeners;

    @Override
    public void run() {
        SharedControlHelper.startSharedControl(config, deviceName, context, device, callbackHandler, payload, cancelled,
                address, retryCount, secure, tag, listeners);
    }
}
