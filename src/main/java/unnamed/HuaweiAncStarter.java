/*
 * Action that copies its fields into a new StarterRequest, sets its kind to 1, and passes it to
 * AncDispatcher.dispatch together with the context, device and model. The storeStoreFence orders
 * the request's field writes before the request is handed over.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import java.lang.invoke.VarHandle;

public final class HuaweiAncStarter  implements Action {
    public Context context;

    public BluetoothDevice device;

    public DeviceModel callback;

    public long id;

    public boolean keepAlive;

    public PrefToggleAction listener;

    @Override
    public final Object call() {
        Context context = this.context;
        BluetoothDevice dev = this.device;
        DeviceModel model = this.callback;
        long id = this.id;

        boolean keep = this.keepAlive;

        PrefToggleAction listener = this.listener;

        StarterRequest req = new StarterRequest();

        req.id = id;
        req.keepAlive = keep;
        req.listener = listener;
        req.kind = 1;
        req.context = context;
        req.device = dev;
        req.callback = model;

        VarHandle.storeStoreFence();

        AncDispatcher.dispatch(
                context,
                dev,
                model,
                req
        );

        return Unit.INSTANCE;
    }
}
