package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The body of the add-by-address dialog (kind 0): the typed address (g); a valid one closes the
 * dialog (h) and is resolved like a tapped list entry through DeviceListScreens.probeDeviceRoute
 * (prefs f, command l, selected device i, probe j, context e), with the device from the adapter (k).
 */
public final class qz implements Function2 {
    public final int kind;
    public Context e;
    public SharedPreferences f;
    public MutableState g;
    public MutableState h;
    public MutableState i;
    public MutableState j;
    public BluetoothAdapter k;
    public Function2 l;

    public qz(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        MutableState input = g;
        KitTextFields.textField((String) input.getValue(), (Function1) typed -> {
            input.setValue(typed);
            return Unit.INSTANCE;
        }, "Bluetooth address", null, composer);
        // Addresses are upper case with colons; typed lower case is accepted.
        String address = ((String) input.getValue()).trim().toUpperCase(Locale.ROOT);
        boolean valid = k != null && BluetoothAdapter.checkBluetoothAddress(address);
        KitButtons.textButton("OK", () -> {
            h.setValue(Boolean.FALSE);
            DeviceListScreens.probeDeviceRoute(f, l, i, j, e, k.getRemoteDevice(address));
            return Unit.INSTANCE;
        }, null, valid, 0.0F, 0.0F, 0.0F, null, null, null, composer, 0, 2036);
        return Unit.INSTANCE;
    }
}
