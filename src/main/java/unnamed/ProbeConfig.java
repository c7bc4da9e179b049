package unnamed;

/** What a route probe result must look like to be used. */
public final class ProbeConfig {
    public static final ProbeConfig holder = new ProbeConfig();

    /** A sub-model id is one byte in upper-case hex, as the device-info reply's tag 25 ("%02X"). */
    public static final Regex subModelPattern = new Regex("^[0-9A-F]{2}$");

    private ProbeConfig() {
    }
}
