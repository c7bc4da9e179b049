package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;
import java.util.Collections;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The FreeBuds Pro 5 settings in their plainest form: each switch as "Name: on/off", tapped to
 * turn it over (SettingToggleAction kinds 5-7 and 9-11), the spatial audio modes (its default
 * kind), the ear tips (kind 8) and the sound effects (DeviceConnectAction kind 1; named as
 * FreeBuds6iControls.label names their code). The page's FreeBudsPro5SettingsState starts from
 * what the device's "freebuds_pro5_<ADDR>_" keys hold; while shown, the earbuds are asked for
 * their settings (DeviceStateFunction kind 2), and what they report is merged into it and kept
 * (PreferenceWriter kind 2). After the switches, the hosts the earbuds are paired with
 * (ComposeContentLambda kind 4).
 */
public final class FreeBudsPro5Page {
    private FreeBudsPro5Page() {
    }

    public static void Content(String address, Context context, SharedPreferences preferences, Composer composer) {
        String prefix = DeviceModel.HUAWEI_FREEBUDS_PRO5.keyPrefix(address);
        MutableState settings = ModelPageRows.stateFor(address, () -> stored(preferences, prefix), composer);
        PreferenceWriter onReport = new PreferenceWriter(2);
        onReport.preferences = preferences;
        onReport.keyPrefix = prefix;
        onReport.state = settings;
        DeviceStateFunction read = new DeviceStateFunction(2);
        read.context = context;
        read.address = address;
        read.state = StateFactory.rememberUpdatedState(onReport, composer);
        // The same query's reply names the hosts (2B/31 frames).
        MutableState hosts = ModelPageRows.stateFor(address, Collections::emptyList, composer);
        WriteRequest store = new WriteRequest(5);
        store.result = hosts;
        ActionHandler2 parse = new ActionHandler2(23);
        parse.target = store;
        read.hostsReader = parse;
        Effects.disposableEffect(address, context, read, composer);

        FreeBudsPro5SettingsState current = (FreeBudsPro5SettingsState) settings.getValue();
        Function1 done = SettingsRows.resultToast(context);
        ModelPageRows rows = new ModelPageRows(address, context, preferences, prefix, settings);
        rows.toggle("Adaptive volume", current.adaptiveVolume, 9, done, composer);
        rows.toggle("Head motion control", current.headMotionControl, 10, done, composer);
        rows.toggle("Voice control", current.voiceControl, 11, done, composer);
        rows.toggle("High-quality audio", current.highQualityAudio, 5, done, composer);
        rows.toggle("Dual device", current.dualDevice, 6, done, composer);
        rows.toggle("Case prompt sound", current.casePromptSound, 7, done, composer);
        hosts(address, context, hosts, composer);

        PageTexts.line("Spatial audio: " + (current.spatialAudioMode != null ? current.spatialAudioMode.key : "-"), composer);
        for (SpatialMode mode : SpatialMode.values()) {
            SettingToggleAction spatial = rows.action(12);
            PageTexts.button(mode.key, () -> spatial.invoke(mode, done), composer);
        }
        PageTexts.line("Ear tip: " + (current.earTipMaterial != null ? current.earTipMaterial.key : "-"), composer);
        for (EarTipMaterial material : EarTipMaterial.entries) {
            SettingToggleAction earTip = rows.action(8);
            PageTexts.button(material.key, () -> earTip.invoke(material, done), composer);
        }
        FreeBudsPro5SoundEffect selected = null;
        for (FreeBudsPro5SoundEffect effect : FreeBudsPro5SoundEffect.values()) {
            if (current.equalizer != null && current.equalizer.selectedId == effect.code) {
                selected = effect;
            }
        }
        PageTexts.line("Sound effect: " + (selected != null ? FreeBuds6iControls.label(selected.code, composer) : "-"), composer);
        for (FreeBudsPro5SoundEffect effect : FreeBudsPro5SoundEffect.values()) {
            DeviceConnectAction write = new DeviceConnectAction(1);
            write.context = context;
            write.address = address;
            write.state = settings;
            PageTexts.button(FreeBuds6iControls.label(effect.code, composer), () -> write.invoke(effect, done), composer);
        }
    }

    /**
     * The hosts of the earbuds at address (ComposeContentLambda kind 4), as ActionHandler2 kind 23
     * reads them from the 2B/31 frames of the earbuds' answer to the page's dual-device query
     * (DeviceStateFunction kind 2). Connect asks the Bluetooth process to connect the earbuds
     * (ConnectAction); a host picked by Remove is reported not taken, as the tree holds no bytes
     * for removing one.
     */
    private static void hosts(String address, Context context, MutableState hosts, Composer composer) {
        MutableState busy = ModelPageRows.stateFor(address, () -> Boolean.FALSE, composer);
        MutableState removing = ModelPageRows.stateFor(address, () -> null, composer);
        ComposeContentLambda list = new ComposeContentLambda(4);
        list.captureE = context;
        list.captureF = busy;
        list.captureG = address;
        list.captureH = removing;
        list.captureI = hosts;
        list.invoke(composer, 0);
        if (removing.getValue() != null) {
            Effects.sideEffect(() -> {
                removing.setValue(null);
                Toast.makeText(context, 2131362059, Toast.LENGTH_SHORT).show();
                return Unit.INSTANCE;
            }, composer);
        }
    }

    /** The settings kept under prefix, as PreferenceWriter and PrefsUpdateAction keep them; what was never kept is null. */
    private static FreeBudsPro5SettingsState stored(SharedPreferences preferences, String prefix) {
        SpatialMode spatial = null;
        for (SpatialMode mode : SpatialMode.values()) {
            if (mode.key.equals(preferences.getString(prefix + "spatial", null))) {
                spatial = mode;
            }
        }
        EarTipMaterial earTip = null;
        for (EarTipMaterial material : EarTipMaterial.entries) {
            if (material.key.equals(preferences.getString(prefix + "ear_tip", null))) {
                earTip = material;
            }
        }
        return new FreeBudsPro5SettingsState(ModelPageRows.flag(preferences, prefix + "adaptive_volume"),
                ModelPageRows.flag(preferences, prefix + "head_motion"), ModelPageRows.flag(preferences, prefix + "voice_control"), spatial,
                ModelPageRows.flag(preferences, prefix + "high_quality"), ModelPageRows.flag(preferences, prefix + "dual_device"),
                ModelPageRows.flag(preferences, prefix + "case_prompt_sound"), earTip, null);
    }
}
