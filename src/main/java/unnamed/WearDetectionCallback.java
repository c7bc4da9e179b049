package unnamed;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The write result of a wear-detection request: passed on while the request is still the latest,
 * and reported as failed once a newer request has replaced it.
 */
public final class WearDetectionCallback implements Function1 {
    public long requestId;
    public Function1 onResult;
    public Context context;
    public BluetoothDevice device;
    public DeviceModel deviceModel;
    public boolean enabled;

    @Override
    public Object invoke(Object written) {
        boolean current = WearDetection.requestCounter.get() == requestId;
        onResult.invoke(current && Boolean.TRUE.equals(written) ? Boolean.TRUE : Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
