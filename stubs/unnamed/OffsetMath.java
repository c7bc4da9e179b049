package unnamed;

/** Stand-in for androidx.compose.ui.unit.IntOffset arithmetic: x in the high 32 bits, y in the low. */
public final class OffsetMath {
    private OffsetMath() {
    }

    public static long pack(int x, int y) {
        return (long) x << 32 | y & 0xFFFFFFFFL;
    }

    public static int x(long offset) {
        return (int) (offset >> 32);
    }

    public static int y(long offset) {
        return (int) offset;
    }

    public static long plus(long a, long b) {
        return pack(x(a) + x(b), y(a) + y(b));
    }
}
