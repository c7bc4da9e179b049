/*
 * Hook callback that sets the hooked call's result based on its first argument. When that argument
 * is a BluetoothDevice whose model HuaweiAncUtil supports and HeadsetController matches, the
 * result becomes flags, either at once while pendingCount is above zero or after the command for
 * commandId is built and sent. It becomes 0 when the model can't take the command or no command is
 * built. Before building, the hooked object is stored in the HeadsetController field picked by
 * className and passed to bindRuntime.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class DeviceCommandHandler implements Function1 {
    public HeadsetController service;
    public boolean ancOnly;
    public int flags;
    public String className;
    public int commandId;
    public String suffix;

    @Override
    public final Object invoke(Object p1) {
        boolean ancOnly = this.ancOnly;
        int flags = this.flags;
        String className = this.className;
        int commandId = this.commandId;
        String suffix = this.suffix;
        HookCallParams param = (HookCallParams) p1;
        Object thisObject = param.thisObject;
        List args = param.args;
        Integer zero = 0;
        // args must hold at least one element, since get(0) throws on an empty list; a first
        // argument that is not a device leaves the result untouched.
        Object firstArg = args.get(0);
        BluetoothDevice device;
        if (firstArg instanceof BluetoothDevice) {
            device = (BluetoothDevice) firstArg;
        } else {
            device = null;
        }
        Unit unit = Unit.INSTANCE;
        if (device != null) {
            DeviceModel model = HeadsetController.modelOf(device);
            if (HuaweiAncUtil.isSupported(model) && HeadsetController.matchesModel(device, model)) {
                if (HuaweiAncUtil.isCommandCapable(model) && (!ancOnly || HuaweiAncUtil.supportsAnc(model))) {
                    // While pendingCount is above zero nothing is stored, bound or sent; the call
                    // just reports flags.
                    if (HeadsetController.pendingCount.get() > 0) {
                        param.setResult(flags);
                        return unit;
                    }
                    if (className.equals("com.miui.headset.runtime.AncBatteryController")) {
                        HeadsetController.ancBatteryController = thisObject;
                    } else if (className.equals("com.miui.headset.runtime.ProfileContext")) {
                        HeadsetController.profileContext = thisObject;
                    }
                    HeadsetController.bindRuntime(thisObject);
                    MiLinkAncSelection command = HeadsetController.buildCommand(model, commandId, null);
                    if (command == null) {
                        param.setResult(zero);
                        return unit;
                    }
                    HeadsetController.sendCommand(command, HeadsetController.commandTarget, suffix + "-command");
                    param.setResult(flags);
                    return unit;
                }
                // Reached when the device is supported and matched but not command capable, or
                // when ancOnly is set and supportsAnc is false.
                param.setResult(zero);
                return unit;
            }
        }
        return unit;
    }
}
