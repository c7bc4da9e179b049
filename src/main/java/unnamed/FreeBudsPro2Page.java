package unnamed;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import java.lang.invoke.VarHandle;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The FreeBuds Pro 2 sound effects in their plainest form: one row per GestureMode, named by its
 * label, tapped to write it (HuaweiPodsLambda kind 10: the 2B/49 write, whose reply ActionHandler2
 * kind 26 checks for the written id selected). The mode the earbuds confirm, or else the one their
 * equalizer state reports (read while shown), is shown; one not confirmed shows a toast.
 */
public final class FreeBudsPro2Page {
    private FreeBudsPro2Page() {
    }

    public static void Content(String address, Context context, Composer composer) {
        MutableState selected = ModelPageRows.stateFor(address, () -> null, composer);
        // The earbuds' equalizer state (2B/4A), read while the page is shown, as the FreeBuds 6 page reads it.
        BluetoothDevice device = DeviceLookup.findDevice(context, address);
        MutableState active = ModelPageRows.stateFor(address, () -> Boolean.TRUE, composer);
        MutableState equalizer = ModelPageRows.stateFor(address, () -> null, composer);
        Function1 read = ignored -> {
            if (device != null) {
                PodUtils.sendStatusRequest(device, context, DeviceModel.HUAWEI_FREEBUDS_PRO2, active, equalizer);
            }
            return Unit.INSTANCE;
        };
        // A custom EQ saved (CustomEqSection) is none of these modes, so none shows selected until the
        // earbuds' state is read again.
        CustomEqSection.onSaved(DeviceModel.HUAWEI_FREEBUDS_PRO2, address, gains -> {
            selected.setValue(null);
            equalizer.setValue(null);
            return read.invoke(null);
        });
        Effects.disposableEffect(address, (Function1) scope -> {
            read.invoke(null);
            return (DisposableEffectResult) () -> active.setValue(Boolean.FALSE);
        }, composer);
        GestureMode current = (GestureMode) selected.getValue();
        EqualizerSettings state = (EqualizerSettings) equalizer.getValue();
        for (GestureMode mode : GestureMode.values()) {
            if (current == null && state != null && state.selectedId == mode.code) {
                current = mode;
            }
        }
        PageTexts.line("Sound effect: " + (current != null ? current.label(composer) : "-"), composer);
        for (GestureMode mode : GestureMode.values()) {
            PageTexts.button(mode.label(composer), () -> write(context, address, mode, selected), composer);
        }
    }

    private static Unit write(Context context, String address, GestureMode mode, MutableState selected) {
        BluetoothDevice device = DeviceLookup.findDevice(context, address);
        if (device == null) {
            return Unit.INSTANCE;
        }
        HuaweiPodsLambda write = new HuaweiPodsLambda(10);
        write.capture1 = context;
        write.capture2 = device;
        write.capture3 = mode;
        VarHandle.storeStoreFence();
        Function1 onResult = confirmed -> {
            if (Boolean.TRUE.equals(confirmed)) {
                selected.setValue(mode);
            }
            SettingsRows.resultToast(context).invoke(Boolean.TRUE.equals(confirmed));
            return Unit.INSTANCE;
        };
        write.invoke(onResult);
        return Unit.INSTANCE;
    }
}
