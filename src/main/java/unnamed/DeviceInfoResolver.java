package unnamed;

import android.content.Context;
import android.os.Handler;

import kotlin.jvm.functions.Function1;

/** Turns a device-info reply with a known model into the request's result, on the manager's handler. */
public final class DeviceInfoResolver {
    public static final DeviceInfoResolver INSTANCE = new DeviceInfoResolver();

    /** The result handed on is the model with its identity. */
    public static final class Resolved {
        public final DeviceModel model;
        public final DeviceInfoIdentity identity;

        Resolved(DeviceModel model, DeviceInfoIdentity identity) {
            this.model = model;
            this.identity = identity;
        }
    }

    public void resolve(Context context, String tag, DeviceModel model, DeviceInfoIdentity info, Handler handler, Function1 onResolved) {
        handler.post(() -> onResolved.invoke(new Resolved(model, info)));
    }
}
