package unnamed;

/** Stand-in for Compose's boxed two-int value classes (IntOffset/IntSize style): two ints in one long, high half first. */
public final class PackedValue {
    public final long packed;

    public PackedValue(long packed) {
        this.packed = packed;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PackedValue && ((PackedValue) other).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }
}
