package unnamed;

/**
 * Head-motion control as the earbuds report it (the 2B/B4 sub 0x0B query, HuaweiDeviceUtil
 * CMD_PAYLOAD_2).
 */
public abstract class AncGattSetup {
    private static final int HEAD_MOTION_SUB = 11;

    /**
     * The head-motion flag of the last 2B/B4 frame whose tag 1 is 0x0B: tag 2 is 0 for off and 1
     * for on (FreeClipProtocol.findAncReport reads the same report). Any other value, or no such
     * frame, gives null.
     */
    public static Boolean parseFlag(byte[] reply) {
        Integer value = HuaweiDeviceUtil.findPayloadValue(reply, HEAD_MOTION_SUB);
        if (value == null || value > 1) {
            return null;
        }
        return value == 1;
    }
}
