package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import kotlin.jvm.functions.Function1;

/**
 * The FreeBuds 5 and 5i settings (HuaweiDeviceHelper's models) in their plainest form: wear detection and high-quality audio as
 * "Name: on/off", tapped to turn them over (DeviceFeatureWriter kinds 0 and 2), and the sound
 * effects (ComposeContentLambda kind 0, written by DeviceFeatureWriter kind 1). The page's
 * FreeBuds5SettingsState starts from what the device's "freebuds5_<ADDR>_" (or "freebuds5i_") keys hold; while shown,
 * the earbuds are asked for the three settings (WearStateQuery's default kind: 2B/11, 2B/4A,
 * 2B/A3), and what they report is merged into it and kept (PreferenceWriter kind 0).
 */
public final class FreeBuds5Page {
    private FreeBuds5Page() {
    }

    public static void Content(DeviceModel model, String address, Context context, SharedPreferences preferences, Composer composer) {
        String prefix = model.keyPrefix(address);
        MutableState settings = ModelPageRows.stateFor(address, () -> stored(preferences, prefix), composer);
        Object busy = composer.rememberedValue();
        if (busy == Defaults.pool) {
            busy = StateFactory.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(busy);
        }
        // The effects are listed in place, so the dialog the body can close stays unused.
        Object dialog = composer.rememberedValue();
        if (dialog == Defaults.pool) {
            dialog = StateFactory.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(dialog);
        }
        PreferenceWriter onReport = new PreferenceWriter(0);
        onReport.preferences = preferences;
        onReport.keyPrefix = prefix;
        onReport.state = settings;
        WearStateQuery read = new WearStateQuery(1);
        read.context = context;
        read.stringList = address;
        read.deviceType = model;
        read.resultFlow = StateFactory.rememberUpdatedState(onReport, composer);
        Effects.disposableEffect(address, context, read, composer);

        FreeBuds5SettingsState current = (FreeBuds5SettingsState) settings.getValue();
        Function1 done = SettingsRows.resultToast(context);
        toggle("Wear detection", current.wearDetection, writer(0, model, address, context, preferences, prefix, settings), done, composer);
        toggle("High-quality audio", current.highQualityAudio, writer(2, model, address, context, preferences, prefix, settings), done, composer);

        ComposeContentLambda effects = new ComposeContentLambda(0);
        effects.captureE = context;
        effects.captureF = busy;
        effects.captureG = current.soundEffect;
        effects.captureH = writer(1, model, address, context, preferences, prefix, settings);
        effects.captureI = dialog;
        PageTexts.line("Sound effect", composer);
        effects.invoke(composer, 0);
    }

    /** One switch: its value as last known, and a tap that writes the other one. */
    private static void toggle(String name, Boolean value, DeviceFeatureWriter write, Function1 done, Composer composer) {
        String shown = value == null ? "-" : value ? "on" : "off";
        PageTexts.button(name + ": " + shown, () -> write.invoke(!Boolean.TRUE.equals(value), done), composer);
    }

    private static DeviceFeatureWriter writer(int variant, DeviceModel model, String address, Context context, SharedPreferences preferences, String prefix,
            MutableState settings) {
        DeviceFeatureWriter writer = new DeviceFeatureWriter(variant);
        writer.context = context;
        writer.deviceAddress = address;
        writer.deviceType = model;
        writer.preferences = preferences;
        writer.settingKey = prefix;
        writer.completion = settings;
        return writer;
    }

    /** The settings kept under prefix, as PreferenceWriter and PrefToggleAction keep them; what was never kept is null. */
    private static FreeBuds5SettingsState stored(SharedPreferences preferences, String prefix) {
        SoundEffect effect = null;
        for (SoundEffect candidate : SoundEffect.values()) {
            if (candidate.name().equals(preferences.getString(prefix + "sound_effect", null))) {
                effect = candidate;
            }
        }
        return new FreeBuds5SettingsState(ModelPageRows.flag(preferences, prefix + "wear_detection"), effect,
                ModelPageRows.flag(preferences, prefix + "high_quality_audio"));
    }
}
