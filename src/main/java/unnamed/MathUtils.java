package unnamed;

/** Helpers the renamer gathered under this name; only the one the Bluetooth process calls is here. */
public final class MathUtils {
    private MathUtils() {
    }

    /** Whether the earbuds have reported a noise control mode (anything but UNKNOWN). */
    public static boolean isKnown(AncMode2 mode) {
        return mode != null && mode != AncMode2.UNKNOWN;
    }

    /** The UI sender's check before an anc_select: a mode the earbuds can be switched to (not UNKNOWN). */
    public static boolean isValidMode(AncMode2 mode) {
        return isKnown(mode);
    }

    /** TextRange's start of a packed range (start << 32 | end). */
    public static int start(long range) {
        return TextRange.start(range);
    }

    public static int end(long range) {
        return TextRange.end(range);
    }

    public static int length(long range) {
        return TextRange.end(range) - TextRange.start(range);
    }

    /** RoundRect.isSimple, which the border draw calls under this name. */
    public static boolean isSimple(RoundRect roundRect) {
        return roundRect.isSimple();
    }
}
