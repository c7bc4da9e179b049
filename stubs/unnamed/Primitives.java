package unnamed;

/** Stand-in for androidx.compose.ui.util's packFloats (two floats' bits in one long, first high) and the runtime's currentThreadId. */
public final class Primitives {
    private Primitives() {
    }

    public static long packFloats(float first, float second) {
        return (long) Float.floatToRawIntBits(first) << 32 | Float.floatToRawIntBits(second) & 0xFFFFFFFFL;
    }

    // A read-only transparent snapshot (ChainedTransform) records the thread that made it this way.
    public static long currentThreadId() {
        return ThreadIds.currentThreadId();
    }
}
