package unnamed;

/**
 * The Smart Audio side of a FreeClip 2 state query from the Bluetooth process: whether the official
 * app takes the query on. The tree names no Smart Audio call that reads the state, so the bridge
 * declines each query, as it declines spatial sets (SpatialSetRequest), and the Bluetooth process
 * then queries the earbuds directly.
 */
public final class SmartAudioBridge {
    public static final SmartAudioBridge INSTANCE = new SmartAudioBridge();

    private SmartAudioBridge() {
    }

    public Object queryAccepted(String address) {
        return Boolean.FALSE;
    }
}
