package unnamed;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

/**
 * The chosen earbuds' wind noise reduction, read when the row is shown: PodConnectionCoroutine's
 * wind read (kind 6) is this row's LaunchedEffect, keyed on the address and model, and its result
 * callback (ResultCallback kind 28) fills the row's state. The app sends no wind_set, so the row
 * only shows the state.
 */
public final class WindNoiseRow {
    private WindNoiseRow() {
    }

    /**
     * Where the page shows the row: wind-capable earbuds whose wind state the Bluetooth process
     * reads (shared control). The read's other way, the app's own RFCOMM query, would send
     * WindPackets.WIND_READ, whose bytes the tree does not hold: an empty write that answers nothing
     * and only takes the earbuds' connection from the page's other reads (the FreeBuds 4E level
     * picker's), so the page does not start it.
     */
    public static boolean shown(Context context, DeviceModel model) {
        return HuaweiAncUtil.supportsWindNoiseReduction(model) && ActionLauncher.canRequest(context, model);
    }

    public static void Content(Context context, DeviceModel model, String address, Composer composer) {
        MutableState state = ModelPageRows.stateFor(address, () -> null, composer);
        BluetoothDevice device = DeviceLookup.findDevice(context, address);
        Effects.launchedEffect2(address, model, new PodConnectionCoroutine(device, context, model, state, null, 6), composer);
        Object value = state.getValue();
        PageTexts.line("Wind noise reduction: " + (value == null ? "-" : (Boolean) value ? "on" : "off"), composer);
    }
}
