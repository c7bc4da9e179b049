package unnamed;

/** Stand-in for Compose's Dp boxing (Dp.box): a length in dp as the object a generic callback receives. */
public final class ConverterBridge {
    private ConverterBridge() {
    }

    public static Object getPixels(float dp) {
        return Float.valueOf(dp);
    }
}
