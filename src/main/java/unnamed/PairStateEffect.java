package unnamed;

import android.content.Context;
import android.content.Intent;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Kind 13: a pending connect address marks the link as connecting. Kind 14: once the screen's
 * receivers are in place, asks the Bluetooth processes for the current status and marks the
 * receivers ready.
 */
public final class PairStateEffect implements Function2 {
    public final int kind;
    public final Context context;
    public final MutableState first;
    public final MutableState second;

    public PairStateEffect(MutableState pendingConnectState, MutableState statusState, Continuation completion, int kind) {
        this.kind = kind;
        this.context = null;
        this.first = pendingConnectState;
        this.second = statusState;
    }

    public PairStateEffect(Context context, MutableState connectedState, MutableState readyState, Continuation completion, int kind) {
        this.kind = kind;
        this.context = context;
        this.first = connectedState;
        this.second = readyState;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (context == null) {
            if (first.getValue() != null && !"connected".equals(second.getValue())) {
                second.setValue("connecting");
            }
        } else {
            for (String pkg : new String[]{"com.android.bluetooth", "com.xiaomi.bluetooth"}) {
                Intent intent = new Intent("chen.action.huaweipods.refresh_status");
                intent.setPackage(pkg);
                context.sendBroadcast(intent);
            }
            second.setValue(true);
        }
        return Unit.INSTANCE;
    }
}
