package unnamed;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Takes the FreeBuds 7 spatial mode the earbuds reported and, while the connection it was asked
 * for is still current, tells the app and the hosts (huawei_spatial_changed). Kind 0 only.
 */
public final class SpatialRefreshCallback implements Function1 {
    public final int kind;
    public long sessionId;
    public String address;

    public SpatialRefreshCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object reported) {
        SpatialMode mode = (SpatialMode) reported;
        if (mode == null || !HuaweiState.isCurrentDevice(this.sessionId, this.address, SpatialCommands.model)) {
            return Unit.INSTANCE;
        }
        String address = this.address;
        Function1 extras = target -> {
            Intent intent = (Intent) target;
            intent.putExtra("address", address);
            intent.putExtra("device_route", HuaweiAncUtil.routeName(SpatialCommands.model));
            intent.putExtra("huawei_spatial_mode", mode.id);
            return Unit.INSTANCE;
        };
        HuaweiState.sendToAll("chen.action.huaweipods.huawei_spatial_changed", extras);
        return Unit.INSTANCE;
    }
}
