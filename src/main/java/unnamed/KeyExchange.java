package unnamed;

/**
 * The FreeClip 2 on/off toggles that FreeClipProtocol.featureMap queries one by one.
 */
public enum KeyExchange {
    WEAR_DETECTION,
    DROP_REMINDER,
    ADAPTIVE_VOLUME,
    LOW_LATENCY,
    AUTO_SWITCH,
    CASE_SOUND;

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
}
