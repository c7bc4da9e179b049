package unnamed;

/** Stand-in for androidx.compose.ui.util's packFloats: two floats' bits in one long, first high. */
public final class Primitives {
    private Primitives() {
    }

    public static long packFloats(float first, float second) {
        return (long) Float.floatToRawIntBits(first) << 32 | Float.floatToRawIntBits(second) & 0xFFFFFFFFL;
    }
}
