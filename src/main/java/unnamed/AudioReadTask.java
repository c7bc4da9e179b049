package unnamed;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The end of a shared-control write (eq_preset, eq_custom, wind_set): after a good write the state
 * is read back to confirm it; a failed write reports a result without response.
 */
public final class AudioReadTask implements Function1 {
    public ConnectConfig config;
    public String operation;
    public Context context;
    public BluetoothDevice device;
    public DeviceModel route;
    public byte[] readPacket;
    public AtomicBoolean completed;
    public String nonce;
    public int presetId;
    public boolean enabled;
    public String presetName;
    public List gains;

    @Override
    public Object invoke(Object success) {
        if (Boolean.TRUE.equals(success)) {
            SharedControlHelper.startSharedControl(this.config, this.operation, this.context, this.device, this.route,
                    this.readPacket, this.completed, this.nonce, this.presetId, this.enabled, this.presetName, this.gains);
        } else {
            SharedControlHelper.sendResult(this.completed, this.context, this.nonce, this.device, this.route, this.config, null);
        }
        return Unit.INSTANCE;
    }
}
