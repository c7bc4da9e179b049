/*
 * Sends a gesture-refresh broadcast to the com.android.bluetooth package when invoked, carrying
 * the device address, the route name when one exists, and the force flag.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class GestureRefreshBroadcast implements Function0 {

    public Context context;

    public String address;

    public DeviceModel route;

    public boolean force;

    @Override
    public final Object invoke() {
        final Intent intent = new Intent("sample.action.huaweipods.huawei_gesture_refresh");
        intent.putExtra("address", this.address);
        final String routeName = HuaweiAncUtil.routeName(this.route);

        // The device_route extra is left out when HuaweiAncUtil gives no name for the route.
        if (routeName != null) {
            intent.putExtra("device_route", routeName);
        }
        intent.putExtra("force", this.force);

        // Setting the package limits delivery to receivers in that package.
        intent.setPackage("com.android.bluetooth");
        intent.addFlags(268435456);
        this.context.sendBroadcast(intent);
        // Returns Unit, so callers get no result beyond the side effect.
        return Unit.INSTANCE;
    }


}
