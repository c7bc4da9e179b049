package unnamed;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Ends a shared-control request with its read-back: the reply goes to the app when it shows the
 * operation took, otherwise the result carries no response.
 */
public final class ResponseHandler implements Function1 {
    public String logTag;
    public int requestId;
    public boolean expectResponse;
    public String name;
    public List innerEffects;
    public AtomicBoolean completed;
    public Context context;
    public String nonce;
    public BluetoothDevice device;
    public DeviceModel model;
    public ConnectConfig config;

    @Override
    public Object invoke(Object bytes) {
        byte[] response = (byte[]) bytes;
        boolean matched = DeviceUtilsKt.matchesCommand(this.logTag, response, this.requestId, this.expectResponse,
                this.name, this.innerEffects);
        SharedControlHelper.sendResult(this.completed, this.context, this.nonce, this.device, this.model, this.config,
                matched ? response : null);
        return Unit.INSTANCE;
    }
}
