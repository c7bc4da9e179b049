package unnamed;

/**
 * The Smart Audio side of a FreeClip 2 state query from the Bluetooth process: whether the official
 * app takes the query on, which it does while its own link (SmartAudioLink) reaches the earbuds.
 * A declined query, or one not answered in time, makes the Bluetooth process query the earbuds
 * directly.
 */
public final class SmartAudioBridge {
    public static final SmartAudioBridge INSTANCE = new SmartAudioBridge();

    private SmartAudioBridge() {
    }

    public Object queryAccepted(String address) {
        return SmartAudioLink.isConnected(address);
    }
}
