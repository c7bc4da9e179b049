package unnamed;

/**
 * Stand-in for Compose's TextUnit helpers. A TextUnit is one long: the unit type in the high 32
 * bits (0 unspecified, 1 sp, 2 em) and the value's float bits in the low 32.
 */
public final class TextUnitUtils {
    static final long SP = 0x100000000L;
    static final long EM = 0x200000000L;

    public static final TextUnitType[] unitTypes = {
        new TextUnitType(0L, "Unspecified"), new TextUnitType(SP, "Sp"), new TextUnitType(EM, "Em")
    };

    private TextUnitUtils() {
    }

    static long pack(long type, float value) {
        return type | (Float.floatToRawIntBits(value) & 0xffffffffL);
    }

    /** TextUnit equality: same unit and same value bits. */
    public static boolean sameUnit(long first, long second) {
        return first == second;
    }

    public static String format(long unit) {
        long type = unit & 0xff00000000L;
        float value = Float.intBitsToFloat((int) unit);
        if (type == SP) {
            return value + ".sp";
        }
        if (type == EM) {
            return value + ".em";
        }
        return "Unspecified";
    }
}
