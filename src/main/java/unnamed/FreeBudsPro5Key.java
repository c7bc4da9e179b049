package unnamed;

/**
 * The FreeBuds Pro 5 switches the settings page writes (SettingToggleAction). The tree holds the
 * queries that read them (HuaweiDeviceUtil's CMD_PAYLOAD frames) but not the writes, so each
 * switch's write is empty until its bytes are known.
 */
public enum FreeBudsPro5Key {
    HIGH_QUALITY_AUDIO,
    DUAL_DEVICE,
    CASE_PROMPT_SOUND,
    ADAPTIVE_VOLUME,
    HEAD_MOTION_CONTROL,
    VOICE_CONTROL;

    /** The frame that switches this setting on or off. */
    public byte[] buildRequest(boolean enabled) {
        return new byte[0];
    }
}
