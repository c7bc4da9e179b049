/*
 * Opens a Bluetooth settings screen when invoked and shows a toast with one fixed string resource
 * whenever it cannot. enabledFlow and context are public and not set by the constructor, so both
 * must be assigned before invoke. Mode 0 chooses between the settings screen and the enable
 * request from the state's BluetoothSummary; any other mode resolves the stored address to a
 * device and opens the settings app's headset activity for it. Errors from startActivity and the
 * device lookup are caught and end in the toast rather than being thrown.
 */
package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.Result;
import kotlin.ResultKt;

public final class BluetoothSettingsOpener implements Function0 {

    // holds the Bluetooth summary in mode 0, otherwise the device address
    public MutableState enabledFlow;

    // context used to start activities and show toasts
    public Context context;

    // 0 opens the Bluetooth settings, otherwise the headset page of the stored address
    public final int mode;

    public BluetoothSettingsOpener(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        Unit affected = Unit.INSTANCE;
        switch (mode) {
            case 0: {
                // opens the Bluetooth settings when the summary flag is set, otherwise asks to enable the adapter
                MutableState state = this.enabledFlow;
                Context context = this.context;
                BluetoothSummary bluetoothSummary = (BluetoothSummary) state.getValue();
                String action = "android.bluetooth.adapter.action.REQUEST_ENABLE";
                // enabled true opens the Bluetooth settings; false sends the request-enable action
                // instead.
                if (bluetoothSummary.enabled) {
                    action = "android.settings.BLUETOOTH_SETTINGS";
                }
                Intent intent = new Intent(action);
                intent.addFlags(0x10000000);
                Object result;
                try {
                    context.startActivity(intent);
                    result = affected;
                } catch (Throwable throwable) {
                    result = ResultKt.createFailure(throwable);
                }
                // startActivity errors, such as no activity handling the action, are caught as a
                // failure and only shown as the toast.
                if (Results.exceptionOrNull(result) != null) {
                    Toast.makeText(context, 2131361849, 0).show();
                }
                break;
            }
            default: {
                // opens the MIUI headset settings page for the stored device address
                Context context = this.context;
                String address = (String) this.enabledFlow.getValue();
                // A null or blank address skips the lookup and only shows the toast.
                if (Strings.isNullOrBlank(address)) {
                    Toast.makeText(context, 2131361849, 0).show();
                    break;
                }
                BluetoothDevice device = null;
                Object deviceResult;
                try {
                    // Without a Bluetooth adapter device stays null; getRemoteDevice throws on a
                    // malformed address, which is caught and also ends with a null device.
                    BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
                    if (adapter != null) {
                        device = adapter.getRemoteDevice(address);
                    }
                    deviceResult = device;
                } catch (Throwable throwable) {
                    deviceResult = ResultKt.createFailure(throwable);
                }
                device = (BluetoothDevice) (deviceResult instanceof Result.Failure ? null : deviceResult);
                if (device == null) {
                    Toast.makeText(context, 2131361849, 0).show();
                    break;
                } else {
                    Intent intent = new Intent();
                    intent.setClassName("com.android.settings", "com.android.settings.bluetooth.MiuiHeadsetActivity");
                    intent.putExtra("android.bluetooth.device.extra.DEVICE", device);
                    // The address extra comes from the resolved device, not the raw stored string.
                    intent.putExtra("bluetoothaddress", device.getAddress());
                    // Both extras start with LogLevel.fakeDeviceId(), and the fixed suffix is sent as
                    // it stands.
                    intent.putExtra("MIUI_HEADSET_SUPPORT", LogLevel.fakeDeviceId().concat(",000000000000000010000000"));
                    intent.putExtra("COME_FROM", "MIUI_BLUETOOTH_SETTINGS");
                    intent.putExtra("DEVICE_ID", LogLevel.fakeDeviceId());
                    intent.addFlags(0x10000000);
                    Object result;
                    try {
                        context.startActivity(intent);
                        result = affected;
                    } catch (Throwable throwable) {
                        result = ResultKt.createFailure(throwable);
                    }
                    if (Results.exceptionOrNull(result) != null) {
                        Toast.makeText(context, 2131361849, 0).show();
                    }
                }
            }
        }
        return affected;
    }
}
