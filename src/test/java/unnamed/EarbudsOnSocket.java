package unnamed;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;

import java.io.IOException;

import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothSocket;

/** Puts the earbuds' stand-in at the far end of a device's shadowed RFCOMM socket. */
final class EarbudsOnSocket {
    // The shadowed device hands every caller the same socket; the earbuds sit at its far end.
    static EarbudsDevice attach(BluetoothDevice device) throws IOException {
        ConnectionManager.clearActive();
        BluetoothSocket socket = device.createRfcommSocketToServiceRecord(ConnectionManager.SERVICE_UUID);
        ShadowBluetoothSocket far = Shadow.extract(socket);
        EarbudsDevice earbuds = new EarbudsDevice(far.getOutputStreamSink(), far.getInputStreamFeeder(), 1);
        earbuds.start();
        return earbuds;
    }
}
