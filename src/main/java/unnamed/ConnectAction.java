package unnamed;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The multi-device list's connect button (ComposeContentLambda kind 4): asks the Bluetooth
 * process to connect the earbuds at address, the connect request the app sends elsewhere
 * (PodConnectionCoroutine). Nothing is sent while busy holds true or the address is unknown.
 * hosts is the list the button sits under; the earbuds' next host report refills it.
 */
public final class ConnectAction implements Function0 {
    private final Context context;
    private final String address;
    private final MutableState busy;
    private final MutableState hosts;

    public ConnectAction(Context context, String address, MutableState busy, MutableState hosts) {
        this.context = context;
        this.address = address;
        this.busy = busy;
        this.hosts = hosts;
    }

    @Override
    public Object invoke() {
        if (Boolean.TRUE.equals(busy.getValue())) {
            return Unit.INSTANCE;
        }
        BluetoothDevice device = DeviceLookup.findDevice(context, address);
        if (device != null) {
            Intent request = new Intent("example.action.huaweipods.connect_pod_request").putExtra("device", device);
            // Only the Bluetooth system package may receive the connect request.
            request.setPackage("com.android.bluetooth");
            request.addFlags(Intent.FLAG_RECEIVER_FOREGROUND);
            context.sendBroadcast(request);
        }
        return Unit.INSTANCE;
    }
}
