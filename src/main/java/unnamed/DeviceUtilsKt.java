package unnamed;

/**
 * The app's device helpers that the renamer put under this name. (Compose helpers called under
 * the same name, such as getNodeCoordinator or SettingsRow, are not part of this class.)
 */
public final class DeviceUtilsKt {
    private DeviceUtilsKt() {
    }

    /** A FreeBuds Pro 5 state with every setting the update carries replacing the current one. */
    public static FreeBudsPro5SettingsState mergeSettings(FreeBudsPro5SettingsState current, FreeBudsPro5SettingsState update) {
        return new FreeBudsPro5SettingsState(
                update.adaptiveVolume != null ? update.adaptiveVolume : current.adaptiveVolume,
                update.headMotionControl != null ? update.headMotionControl : current.headMotionControl,
                update.voiceControl != null ? update.voiceControl : current.voiceControl,
                update.spatialAudioMode != null ? update.spatialAudioMode : current.spatialAudioMode,
                update.highQualityAudio != null ? update.highQualityAudio : current.highQualityAudio,
                update.dualDevice != null ? update.dualDevice : current.dualDevice,
                update.casePromptSound != null ? update.casePromptSound : current.casePromptSound,
                update.earTipMaterial != null ? update.earTipMaterial : current.earTipMaterial,
                update.equalizer != null ? update.equalizer : current.equalizer);
    }
}
