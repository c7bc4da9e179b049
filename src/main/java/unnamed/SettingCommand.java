package unnamed;

/**
 * The on/off writes of a FreeBuds 5/5i switch setting. The tree holds only their state queries
 * (HuaweiDeviceHelper: 2B/11 wear detection, 2B/A3 high-quality audio), not the set frames, so
 * both frames are left empty here until they are known.
 */
public enum SettingCommand {
    WEAR_DETECTION(new byte[0], new byte[0]),
    HIGH_QUALITY_AUDIO(new byte[0], new byte[0]);

    public final byte[] enabledBytes;
    public final byte[] disabledBytes;

    SettingCommand(byte[] enabledBytes, byte[] disabledBytes) {
        this.enabledBytes = enabledBytes;
        this.disabledBytes = disabledBytes;
    }
}
