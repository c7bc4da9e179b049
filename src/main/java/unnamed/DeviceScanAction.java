/*
 * Function1 whose behavior is chosen by kind. Kind 0 marks scanning, then works only if a device
 * is set. It sends every KeyExchange entry through FreeBudsCommands.sendRaw, queries the device
 * status, sends one fixed packet and updates the device state. It then returns an l20 holding the
 * scanning state. Any other kind resends the Bluetooth setting with the captured states and
 * returns Unit. The fields must be filled before invoke.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import java.lang.invoke.VarHandle;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

//向设备发送一组指令 并更新相关状态
public final class DeviceScanAction implements Function1 {
    /**
     * Set once in the constructor. 0 runs the scan branch, and every other value runs the resend
     * branch.
     */
    public final int kind;
    public BluetoothDevice device;
    public Context context;
    public MutableState scanning;
    public MutableState found;
    public MutableState connected;
    public MutableState status;
    public MutableState error;

    public DeviceScanAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(final Object o) {
        switch (this.kind) {
            case 0: {
                BluetoothDevice device = this.device;
                MutableState scanning = this.scanning;
                Context context = this.context;
                MutableState found = this.found;
                MutableState connected = this.connected;
                MutableState status = this.status;
                MutableState error = this.error;

                // Set before the null check, so scanning becomes true even when no device is
                // present.
                scanning.setValue(true); //标记扫描状态
                if (device != null) {
                    Iterator iterator = ((Iterable) KeyExchange.entries).iterator(); //遍历所有KeyExchange
                    while (iterator.hasNext()) {
                        KeyExchange keyExchange = (KeyExchange) iterator.next();
                        DeviceModel deviceModel = FreeBudsCommands.DEFAULT_MODEL;
                        // A new callback object is made for each entry. Each one captures its own
                        // key exchange together with the scanning and found states.
                        HuaweiPodsLambda huaweiPodsLambda = new HuaweiPodsLambda(9);
                        huaweiPodsLambda.capture1 = keyExchange;
                        huaweiPodsLambda.capture2 = scanning;
                        huaweiPodsLambda.capture3 = found;
                        // The fence orders the writes to the captured fields before the object is
                        // handed to the send call. The later fences do the same for the other
                        // objects.
                        VarHandle.storeStoreFence();
                        FreeBudsCommands.sendRaw(context, device, keyExchange, huaweiPodsLambda);
                    }

                    DeviceModel deviceModel2 = FreeBudsCommands.DEFAULT_MODEL;
                    // Carries scanning as its target and connected as its result into the status
                    // query.
                    WriteRequest writeRequest = new WriteRequest(2);
                    writeRequest.target = scanning;
                    writeRequest.result = connected;
                    VarHandle.storeStoreFence();
                    FreeBudsCommands.queryStatus(context, device, writeRequest); //发送查询请求

                    WriteRequest writeRequest2 = new WriteRequest(3);
                    writeRequest2.target = scanning;
                    writeRequest2.result = status;
                    VarHandle.storeStoreFence();
                    byte[] packet = ByteUtils.hexToBytes("5A0007000126010002002512"); //指令
                    PredicateDispatcher predicateDispatcher = new PredicateDispatcher(2);
                    // Wraps writeRequest2, which holds scanning and status, as the delegate handed
                    // to sendPacket with the fixed packet.
                    TypedSerializer typedSerializer = new TypedSerializer(7);
                    typedSerializer.delegate = writeRequest2;
                    VarHandle.storeStoreFence();
                    FreeBudsCommands.sendPacket(context, device, packet, predicateDispatcher, typedSerializer);

                    // Runs last, and only when a device is set, after every send call has been
                    // issued.
                    PodsUtils.updateDeviceState(device, context, scanning, error); //更新状态
                }
                // Built on both paths, so a null device still returns an l20 holding scanning.
                final l20 result = new l20(2);
                result.b = scanning;
                VarHandle.storeStoreFence();
                return result;
            }
            default: {
                BluetoothDevice device2 = this.device;
                Context context2 = this.context;
                MutableState scanning2 = this.scanning;
                MutableState found2 = this.found;
                MutableState connected2 = this.connected;
                MutableState status2 = this.status;
                MutableState error2 = this.error;
                List elements = (List) o;
                // Passes the fields in their stored order: scanning, found, connected, status,
                // error.
                DeviceUtilsKt.sendBluetoothSetting(device2, context2, scanning2, found2, connected2, status2, error2);
                return Unit.INSTANCE;
            }
        }
    }
}
