package unnamed;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import java.util.Arrays;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The FreeBuds 6 sound modes in their plainest form, laid out as the FreeBuds 7 page lays out its
 * own (FreeBuds7Rows.selectionRow): the mode the earbuds report selected in their equalizer state
 * (2B/4A, read while the page is shown, PodUtils.sendStatusRequest), and a row per FreeBuds6Mode
 * that writes it (DeviceCommandSender kind 0), after which that state is read again, as it is after a
 * custom EQ save; a mode not taken shows a toast.
 */
public final class FreeBuds6Page {
    private FreeBuds6Page() {
    }

    public static void Content(String address, Context context, Composer composer) {
        BluetoothDevice device = DeviceLookup.findDevice(context, address);
        // The page's active flag: replies are stored only while it is shown.
        MutableState active = ModelPageRows.stateFor(address, () -> Boolean.TRUE, composer);
        MutableState equalizer = ModelPageRows.stateFor(address, () -> null, composer);
        Function1 read = ignored -> {
            if (device != null) {
                PodUtils.sendStatusRequest(device, context, active, equalizer);
            }
            return Unit.INSTANCE;
        };
        // Read when shown, and again when a custom EQ is saved (CustomEqSection), which the earbuds then select.
        CustomEqSection.onSaved(DeviceModel.HUAWEI_FREEBUDS6, address, read);
        Effects.disposableEffect(address, (Function1) scope -> {
            read.invoke(null);
            return (DisposableEffectResult) () -> active.setValue(Boolean.FALSE);
        }, composer);

        DeviceCommandSender write = new DeviceCommandSender(0);
        write.device = device;
        write.context = context;
        write.firstState = active;
        write.secondState = equalizer;
        EqualizerSettings state = (EqualizerSettings) equalizer.getValue();
        FreeBuds6Mode current = null;
        for (FreeBuds6Mode mode : FreeBuds6Mode.values()) {
            if (state != null && state.selectedId == mode.code) {
                current = mode;
            }
        }
        FreeBuds7Rows.selectionRow("Sound mode", current, Arrays.asList(FreeBuds6Mode.values()), new RangeDescriptor(25), null,
                write, composer, 0, 0);
    }
}
