package unnamed;

/**
 * The FreeBuds 7i switches the settings page writes (SettingToggleAction kinds 0, 1 and 4). As for
 * the FreeBuds 5 switches (SettingCommand), the tree holds no set frames for them, so each write
 * is empty until its bytes are known.
 */
public enum SettingsKey {
    WEAR_DETECTION,
    HEAD_MOTION_CONTROL,
    HIGH_QUALITY_AUDIO;

    /** The frame that switches this setting on or off. */
    public byte[] buildRequest(boolean enabled) {
        return new byte[0];
    }
}
