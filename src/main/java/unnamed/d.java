package unnamed;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.text.StringsKt;

/**
 * The device list's lazy content (kind 1): a header card for the current device (title l, model k,
 * address g; tapping it runs h), a note while Bluetooth is off (e), one card per listed bonded device
 * (i) whose tap resolves it through DeviceListScreens.probeDeviceRoute and whose "Choose model"
 * opens the manual model choice (p), and a last entry that opens the add-by-address dialog (f).
 */
public final class d implements Function1 {
    public final int kind;
    public boolean e;
    public MutableState f;
    public String g;
    public Function0 h;
    public List i;
    public SharedPreferences j;
    public String k;
    public String l;
    public Function2 m;
    public Context n;
    public MutableState o;
    public MutableState p;

    public d(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scopeArg) {
        LazyListScope scope = (LazyListScope) scopeArg;
        String current = g != null ? (k != null ? k + " \u00b7 " + g : g) : "No earbuds chosen";
        scope.item("header", null, new ComposableLambda(-1, true, (Function3) (itemScope, composer, changed) -> {
            DeviceListScreens.DeviceMessage(l, current, false, false, true, h, h, (Composer) composer, 0);
            return Unit.INSTANCE;
        }));
        if (!e) {
            scope.item("bluetooth_off", null, new ComposableLambda(-2, true, (Function3) (itemScope, composer, changed) -> {
                TextView2.text("Bluetooth is off", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer, 0, 0, 0);
                return Unit.INSTANCE;
            }));
        }
        List devices = i;
        scope.items(devices.size(), index -> ((BluetoothDevice) devices.get((Integer) index)).getAddress(), null,
                new ComposableLambda(-3, true, (Function4) (itemScope, index, composer, changed) -> {
                    BluetoothDevice device = (BluetoothDevice) devices.get((Integer) index);
                    String name = device.getName();
                    if (name == null) {
                        name = device.getAlias();
                    }
                    String address = device.getAddress();
                    // The device the app controls now is marked with its model.
                    String text = StringsKt.equals(address, g, true) && k != null ? k + " \u00b7 " + address : address;
                    // While a probe runs, taps on other devices are ignored by probeDeviceRoute; the
                    // model choice waits for it too.
                    boolean idle = o.getValue() == null;
                    Function0 onTap = () -> {
                        DeviceListScreens.probeDeviceRoute(j, m, p, o, n, device);
                        return Unit.INSTANCE;
                    };
                    Function0 onChoose = () -> {
                        p.setValue(device);
                        return Unit.INSTANCE;
                    };
                    DeviceListScreens.DeviceMessage(name != null ? name : address, text, true, idle, e, onTap, onChoose, (Composer) composer, 0);
                    return Unit.INSTANCE;
                }));
        scope.item("add_by_address", null, new ComposableLambda(-4, true, (Function3) (itemScope, composer, changed) -> {
            KitButtons.textButton("Add by address", () -> {
                f.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }, null, e, 0.0F, 0.0F, 0.0F, null, null, null, (Composer) composer, 0, 2036);
            return Unit.INSTANCE;
        }));
        return Unit.INSTANCE;
    }
}
