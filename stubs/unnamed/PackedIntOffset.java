package unnamed;

/** Stand-in for androidx.compose.ui.unit.IntOffset, boxed: x in the high 32 bits, y in the low. */
public final class PackedIntOffset {
    public final long packedValue;

    private PackedIntOffset(long packedValue) {
        this.packedValue = packedValue;
    }

    public static PackedIntOffset pack(long packedValue) {
        return new PackedIntOffset(packedValue);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PackedIntOffset && ((PackedIntOffset) other).packedValue == packedValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packedValue);
    }
}
