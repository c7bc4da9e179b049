package unnamed;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The end of a shared-control write (kind 1 is the only kind): a write that failed reports a
 * result without response at once; after a good write the read-back's handler reports.
 */
public final class ResultTask implements Function1 {
    public final int kind;
    public AtomicBoolean completed;
    public Context context;
    public String nonce;
    public BluetoothDevice device;
    public DeviceModel model;
    public ConnectConfig config;

    public ResultTask(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object success) {
        if (!Boolean.TRUE.equals(success)) {
            SharedControlHelper.sendResult(this.completed, this.context, this.nonce, this.device, this.model, this.config, null);
        }
        return Unit.INSTANCE;
    }
}
