package unnamed;

/** Stand-in for androidx.compose.ui.unit.IntSize, boxed: width in the high 32 bits, height in the low. */
public final class IntSize {
    public final long packedValue;

    private IntSize(long packedValue) {
        this.packedValue = packedValue;
    }

    public static IntSize box(long packedValue) {
        return new IntSize(packedValue);
    }

    // Equal sizes are equal values, so writing the same size to a state is no change.
    @Override
    public boolean equals(Object other) {
        return other instanceof IntSize && ((IntSize) other).packedValue == packedValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packedValue);
    }

    /** IntSize.toString: "width x height". */
    public static String toStringValue(long size) {
        return (int) (size >> 32) + " x " + (int) size;
    }
}
