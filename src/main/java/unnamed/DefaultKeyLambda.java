package unnamed;

import android.bluetooth.BluetoothDevice;

import kotlin.jvm.functions.Function1;

/** List keys: kind 23 keys a bonded device by its address. */
public final class DefaultKeyLambda implements Function1 {
    public final int kind;

    public DefaultKeyLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        return ((BluetoothDevice) item).getAddress();
    }
}
