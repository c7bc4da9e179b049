package unnamed;

/** Stand-in for androidx.compose.ui.unit.DpSize's width and height getters on a packed DpSize (width high, height low). */
public final class DpSizes {
    private DpSizes() {
    }

    public static float width(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float height(long packed) {
        return Float.intBitsToFloat((int) packed);
    }
}
