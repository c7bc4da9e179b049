package unnamed;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The built-in EQ presets of the earbuds the Bluetooth process serves (shared control, ActionLauncher)
 * in their plainest form: the preset the earbuds report selected (eq_read), a row for each preset
 * (Freebuds6iPreset, the ids HuaweiPacketCodec.buildSettingPacket builds for the route) that selects it
 * (eq_preset), and a Refresh row (RefreshStateFunction) that bumps the page's counter, so the read runs
 * again. A preset is named as DeviceUtils.soundEffectFromCode names its id (label).
 */
public final class FreeBuds6iControls {
    private FreeBuds6iControls() {
    }

    /** The routes whose EQ the Bluetooth process reads and sets. */
    public static boolean shown(Context context, DeviceModel model) {
        return ActionLauncher.supports(context, model);
    }

    public static void Content(Context context, DeviceModel model, String address, Object linkStatus, Composer composer) {
        MutableState selected = ModelPageRows.stateFor(address, () -> null, composer);
        MutableState refresh = ModelPageRows.stateFor(address, () -> 0, composer);
        // A custom EQ saved (CustomEqSection) is read back, so the page shows what the earbuds now select.
        CustomEqSection.onSaved(model, address, gains -> new RefreshStateFunction(refresh).invoke());
        BluetoothDevice device = DeviceLookup.findDevice(context, address);
        // The reply to eq_read and eq_preset is the earbuds' 2B/4A state; no reply leaves the shown preset as it is.
        Function1 onState = response -> {
            EqualizerSettings settings = response == null ? null : HuaweiPacketCodec.parseSettings((byte[]) response);
            if (settings != null) {
                selected.setValue(settings.selectedId);
            }
            return settings != null;
        };
        // Read when shown, again on each refresh, and once the link status changes (earbuds just chosen
        // are not yet the Bluetooth process's, which leaves an earlier read unanswered).
        Effects.disposableEffect(address, refresh.getValue(), linkStatus, (Function1) scope -> {
            if (device != null) {
                ActionLauncher.request(context, device, model, "eq_read", 0, null, false, onState, 240);
            }
            return (DisposableEffectResult) () -> {
            };
        }, composer);

        Object current = selected.getValue();
        PageTexts.line("EQ preset: " + (current == null ? "-" : label((Integer) current, composer)), composer);
        Function1 done = SettingsRows.resultToast(context);
        for (Freebuds6iPreset preset : presets(model)) {
            String text = label(preset.id, composer);
            PageTexts.button(current instanceof Integer && (Integer) current == preset.id ? "[" + text + "]" : text, () -> {
                if (device != null) {
                    ActionLauncher.request(context, device, model, "eq_preset", preset.id, null, false,
                            (Function1) response -> done.invoke(onState.invoke(response)), 224);
                }
                return Unit.INSTANCE;
            }, composer);
        }
        PageTexts.button("Refresh", new RefreshStateFunction(refresh), composer);
    }

    /** The route's built-in presets: the ids the codec builds a selection for, as the Bluetooth process takes them. */
    static List<Freebuds6iPreset> presets(DeviceModel model) {
        List<Freebuds6iPreset> presets = new ArrayList<>();
        for (int id = 0; id < 256; id++) {
            if (HuaweiPacketCodec.buildSettingPacket(model, id) != null) {
                presets.add(new Freebuds6iPreset(id, 0));
            }
        }
        return presets;
    }

    /**
     * A preset's text: the effect DeviceUtils.soundEffectFromCode gives its id, in the words the FreeArc
     * list (ModeSelectorSection) shows for that effect's code; an id it gives only as CUSTOM (its
     * fallback, which names nothing) shows as "Preset <id>".
     */
    static String label(int id, Composer composer) {
        SoundEffect2 effect = DeviceUtils.soundEffectFromCode(id);
        for (Object item : ModeSelectorSection.modeItems) {
            FreeArcPreset preset = (FreeArcPreset) item;
            if (effect != SoundEffect2.CUSTOM && preset.id == effect.code) {
                return ComposerUpdaters.stringResource(preset.labelRes, composer);
            }
        }
        return "Preset " + id;
    }
}
