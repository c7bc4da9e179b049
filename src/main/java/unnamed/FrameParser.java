package unnamed;

/** Decodes the reply to FreeBudsCommands.queryStatus (2B/B4 sub 0x18). */
public abstract class FrameParser {
    static final int STATE_SUB = 0x18;

    /** The last 2B/B4 frame of sub 0x18 in the reply, or null when none carries a tag 2. */
    public static ParsedFrame parse(byte[] reply) {
        Integer code = HuaweiDeviceUtil.findPayloadValue(reply, STATE_SUB);
        return code == null ? null : new ParsedFrame(code);
    }
}
