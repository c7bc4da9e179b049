/*
 * Click action that either clears the connecting flag or, for a valid Bluetooth address, resolves
 * the remote device and starts applying the preset in pairInfo through
 * DeviceUtilsKt.applyEqPreset. A MultiStepFunction that captures the preset, the context and three
 * states is handed to that call along with the preset's id.
 */
package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.widget.Toast;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ConnectDeviceAction implements Function0 {
    public Context context;
    public boolean isDisconnecting;
    public MutableState connectedState;
    public MutableState failedState;
    public DeviceModel store;
    public Freebuds4ePreset pairInfo;
    public String address;
    public MutableState connectingState;

    @Override
    public final Object invoke() {
        boolean z = this.isDisconnecting;
        Context context = this.context;
        String str = this.address;
        DeviceModel deviceModel = this.store;
        Freebuds4ePreset freebuds4ePreset = this.pairInfo;
        MutableState mutableState = this.connectingState;
        MutableState mutableState2 = this.connectedState;
        MutableState mutableState3 = this.failedState;
        Unit unit = Unit.INSTANCE;
        if (z) {
            mutableState.setValue(Boolean.FALSE);
        } else {
            BluetoothDevice bluetoothDevice = null;
            // The address is checked first because BluetoothAdapter.getRemoteDevice throws
            // IllegalArgumentException for a malformed address; an invalid address leaves the
            // device null.
            Context lookupContext = BluetoothAdapter.checkBluetoothAddress(str) ? context : null;
            if (lookupContext != null) {
                BluetoothManager bluetoothManager = lookupContext.getSystemService(BluetoothManager.class);
                BluetoothAdapter adapter = bluetoothManager != null ? bluetoothManager.getAdapter() : null;
                if (adapter != null) {
                    bluetoothDevice = adapter.getRemoteDevice(str);
                }
            }
            // A null device, whether from a bad address, a missing manager or a missing adapter,
            // shows a short toast and changes no state.
            if (bluetoothDevice == null) {
                Toast.makeText(context, 2131361849, 0).show();
            } else {
                mutableState2.setValue(Boolean.TRUE);
                int i = freebuds4ePreset.id;
                // The captured states are the same objects this action holds, so the step sees
                // them and can change them.
                MultiStepFunction multiStepFunction = new MultiStepFunction(3);
                multiStepFunction.captureE = freebuds4ePreset;
                multiStepFunction.captureF = context;
                multiStepFunction.captureI = mutableState2;
                multiStepFunction.captureG = mutableState3;
                multiStepFunction.captureH = mutableState;
                DeviceUtilsKt.applyEqPreset(context, bluetoothDevice, deviceModel, i, multiStepFunction);
            }
        }
        return unit;
    }
}
