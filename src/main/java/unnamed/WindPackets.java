package unnamed;

/**
 * The wind noise reduction query and on/off writes of the shared control. The tree holds no bytes
 * for them (protocol.md, missing bytes), so the frames are empty and the earbuds do not get them.
 */
public final class WindPackets {
    public static final byte[] WIND_READ = new byte[0];
    public static final byte[] WIND_ON = new byte[0];
    public static final byte[] WIND_OFF = new byte[0];

    private WindPackets() {
    }
}
