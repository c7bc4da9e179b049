package unnamed;

/** Stand-in for Compose's IntSize helpers: b is equality of two packed sizes. */
public final class dx0 {
    private dx0() {
    }

    public static boolean b(long size, long other) {
        return size == other;
    }
}
