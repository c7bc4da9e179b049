package unnamed;

import android.Manifest;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The home page's Grant: asks for BLUETOOTH_CONNECT through the launcher whose result (StateUpdater
 * kind 10) writes granted, the state the home page reads to deal with the start-up prompt.
 */
public final class BluetoothPermissionGrant implements Function0 {
    final PermissionRequester launcher;
    final MutableState granted;

    BluetoothPermissionGrant(PermissionRequester launcher, MutableState granted) {
        this.launcher = launcher;
        this.granted = granted;
    }

    @Override
    public Object invoke() {
        launcher.requirePermission(Manifest.permission.BLUETOOTH_CONNECT);
        return Unit.INSTANCE;
    }
}
