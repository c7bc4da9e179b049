/*
 * Callback for a Boolean operation result. When the enabled flag is on and the selected index
 * equals targetIndex, it clears the busy and pending flags and shows a short toast if the result
 * is false. It then calls DeviceUtilsKt.sendBluetoothSetting with the device and states. All
 * fields must be set before invoke runs.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.widget.Toast;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

//操作结果回调 复位状态 失败时提示 并再次发送设置
public final class ConnectionToastAction implements Function1 {
    public int targetIndex;
    public Context context;
    public MutableState enabled;
    public MutableState selected;
    public MutableState busy;
    public MutableState pending;
    public BluetoothDevice device;
    public MutableState errorState;
    public MutableState resultState;

    @Override
    public final Object invoke(Object o) {
        int targetIndex = this.targetIndex;
        Context context = this.context;
        MutableState enabled = this.enabled;
        MutableState selected = this.selected;
        MutableState busy = this.busy;
        MutableState pending = this.pending;
        BluetoothDevice device = this.device;
        MutableState errorState = this.errorState;
        MutableState resultState = this.resultState;
        // The argument must be a Boolean. A null or any other type makes this cast or unboxing
        // throw.
        boolean success = ((Boolean) o).booleanValue();

        //仅在启用且索引匹配时处理
        if (((Boolean) enabled.getValue()).booleanValue() && targetIndex == ((Number) selected.getValue()).intValue()) {
            busy.setValue(Boolean.FALSE);
            pending.setValue(Boolean.FALSE);

            if (!success) { //失败提示
                Toast.makeText(context, 2131362005, Toast.LENGTH_SHORT).show();
            }

            // The setting is sent again after a success as well as after a failure, but only
            // inside the enabled and index check.
            DeviceUtilsKt.sendBluetoothSetting(device, context, enabled, busy, selected, errorState, resultState);
        }
        // Returns Unit whether or not the result was handled.
        return Unit.INSTANCE;
    }
}
