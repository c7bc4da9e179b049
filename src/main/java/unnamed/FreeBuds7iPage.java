package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import kotlin.jvm.functions.Function1;

/**
 * The FreeBuds 7i settings in their plainest form: wear detection, head motion control and
 * high-quality audio as "Name: on/off", tapped to turn them over (SettingToggleAction kinds 0, 1
 * and 4), the spatial audio modes (kind 2) and the sound effects (kind 3, named as the FreeBuds
 * 5/5i options dialog names them). The page's SettingsState (the 7i's settings state) starts from
 * what the device's "freebuds7i_<ADDR>_" keys hold; while shown, the earbuds are asked for their
 * settings (DeviceStateFunction kind 1), and what they report is merged into it and kept
 * (PreferenceWriter kind 1).
 */
public final class FreeBuds7iPage {
    private FreeBuds7iPage() {
    }

    public static void Content(String address, Context context, SharedPreferences preferences, Composer composer) {
        String prefix = DeviceModel.HUAWEI_FREEBUDS7I.keyPrefix(address);
        MutableState settings = ModelPageRows.stateFor(address, () -> stored(preferences, prefix), composer);
        PreferenceWriter onReport = new PreferenceWriter(1);
        onReport.preferences = preferences;
        onReport.keyPrefix = prefix;
        onReport.state = settings;
        DeviceStateFunction read = new DeviceStateFunction(1);
        read.context = context;
        read.address = address;
        read.state = StateFactory.rememberUpdatedState(onReport, composer);
        Effects.disposableEffect(address, context, read, composer);

        SettingsState current = (SettingsState) settings.getValue();
        Function1 done = SettingsRows.resultToast(context);
        ModelPageRows rows = new ModelPageRows(address, context, preferences, prefix, settings);
        rows.toggle("Wear detection", current.wearDetection, 0, done, composer);
        rows.toggle("Head motion control", current.headMotionControl, 1, done, composer);
        rows.toggle("High-quality audio", current.highQualityAudio, 4, done, composer);

        PageTexts.line("Spatial audio: " + (current.spatialAudioMode != null ? current.spatialAudioMode.key : "-"), composer);
        for (SpatialMode mode : SpatialMode.values()) {
            SettingToggleAction spatial = rows.action(2);
            PageTexts.button(mode.key, () -> spatial.invoke(mode, done), composer);
        }
        PageTexts.line("Sound effect: " + (current.soundEffect != null ? current.soundEffect.label(composer) : "-"), composer);
        for (SoundEffect effect : SoundEffect.values()) {
            SettingToggleAction soundEffect = rows.action(3);
            PageTexts.button(effect.label(composer), () -> soundEffect.invoke(effect, done), composer);
        }
    }

    /** The settings kept under prefix, as PreferenceWriter and the toggles' savers keep them; what was never kept is null. */
    private static SettingsState stored(SharedPreferences preferences, String prefix) {
        SpatialMode spatial = null;
        for (SpatialMode mode : SpatialMode.values()) {
            if (mode.key.equals(preferences.getString(prefix + "spatial", null))) {
                spatial = mode;
            }
        }
        SoundEffect soundEffect = null;
        for (SoundEffect effect : SoundEffect.values()) {
            if (effect.name().equals(preferences.getString(prefix + "sound_effect", null))) {
                soundEffect = effect;
            }
        }
        return new SettingsState(ModelPageRows.flag(preferences, prefix + "wear_detection"),
                ModelPageRows.flag(preferences, prefix + "head_motion"), spatial, soundEffect, null,
                ModelPageRows.flag(preferences, prefix + "high_quality"));
    }
}
