/*
 * Callback that takes a raw response and keeps it only when DeviceUtilsKt.matchesCommand accepts
 * it for the stored command fields. It then forwards the response, or null, to
 * SharedControlHelper.sendResult together with the stored device context.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ResponseCallback implements Function1 {
    public String extra;
    public int kind;
    public boolean enabled;
    public String source;
    public List args;
    public AtomicBoolean jitter;
    public Context message;
    public String value;
    public BluetoothDevice router;
    public DeviceModel delegate;
    public ConnectConfig factory;

    @Override
    public final Object invoke(Object object) {
        // An argument that is not a byte array throws ClassCastException here.
        byte[] response = (byte[])object;
        String name = this.extra;
        int i = this.kind;
        boolean bl = this.enabled;
        String string2 = this.source;
        List list = this.args;
        AtomicBoolean atomicBoolean = this.jitter;
        Context context = this.message;
        String string3 = this.value;
        BluetoothDevice bluetoothDevice = this.router;
        DeviceModel deviceModel = this.delegate;
        ConnectConfig connectConfig = this.factory;
        // A response that does not match is still reported, as null, so sendResult runs on every
        // invocation.
        if (DeviceUtilsKt.matchesCommand(name, response, i, bl, string2, list)) {
            object = response;
        } else {
            object = null;
        }
        SharedControlHelper.sendResult(atomicBoolean, context, string3, bluetoothDevice, deviceModel, connectConfig, (byte[]) object);
        return Unit.INSTANCE;
    }
}
