package unnamed;

/**
 * The earbuds' on/off toggles: FreeClipProtocol.featureMap queries six of them for the FreeClip 2,
 * and the FreeBuds 7 page (DeviceScanAction) queries and lists them all.
 */
public enum KeyExchange {
    WEAR_DETECTION,
    DROP_REMINDER,
    ADAPTIVE_VOLUME,
    LOW_LATENCY,
    AUTO_SWITCH,
    CASE_SOUND,
    // High-quality audio: the FreeBuds 7 page's switch for it (IconPairCallback) also re-reads the status.
    HIGH_QUALITY;

    /** Kotlin's entries, for the Java callers. */
    public static final java.util.List<KeyExchange> entries = java.util.List.of(values());

    /**
     * The toggle's state in a reply, or null when the reply does not tell it. The tree holds no
     * frame for any of these toggles (protocol.md lists their bytes as missing), so no reply frame
     * can be matched to one and every state stays unknown.
     */
    public Boolean decode(byte[] payload) {
        return null;
    }

    /**
     * The frame that asks for this toggle (FreeBudsCommands.sendRaw). For the same reason it is
     * empty: nothing goes out, and the reply that never comes leaves the toggle unknown.
     */
    public byte[] encode() {
        return new byte[0];
    }

    /**
     * The frame that switches this toggle on or off (EarbudActionHandler sends it followed by
     * encode(), the set-then-query pattern of the other settings). Its bytes are missing like the
     * query's, so it is empty too.
     */
    public byte[] buildRequest(boolean enabled) {
        return new byte[0];
    }

    /** EarbudActionHandler's name for encode(): the query it resends when a reply does not match. */
    public byte[] getPublicKey() {
        return encode();
    }
}
