package unnamed;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Gets the reply of BluetoothSender.sendCommand (EarbudsComposable label 1) and tells the caller's
 * callback whether any answer came back (an empty reply means none did in time).
 */
public final class CommandResultHandler implements Function1 {
    public CommandBuilder builder;
    public boolean enabled;
    public Context context;
    public BluetoothDevice device;
    public Function1 callback;
    public MutableState state;
    public MutableState enabledState;
    public MutableState selectedState;

    @Override
    public Object invoke(Object reply) {
        byte[] bytes = (byte[]) reply;
        callback.invoke(bytes != null && bytes.length > 0);
        return Unit.INSTANCE;
    }
}
