/*
 * Stores two float bit patterns in one long: the first value in the high 32 bits, the second in
 * the low 32 bits. The static helpers work on the raw long. The wrapper class boxes that long and
 * bases equality, hash and text on it.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class PackedSize {
    public long packedValue;

    public static final PackedSize fromPacked(long value) {
        PackedSize packedSize = new PackedSize();
        packedSize.packedValue = value;
        // The fence orders the store of packedValue before the new object is handed to the caller.
        VarHandle.storeStoreFence();
        return packedSize;
    }

    public static final boolean isEqual(long first, long second) {
        return first == second;
    }

    /**
     * Masking off each half's sign bit compares absolute values. Halves -3.0 and 2.0 give 2.0.
     */
    public static final float minDimension(long value) {
        return Math.min(Float.intBitsToFloat((int) (value >> 32 & 0x7fffffffL)),
                Float.intBitsToFloat((int) (value & 0x7fffffffL)));
    }

    // 9205357640488583168L is the packed marker for an unspecified size
    public static final boolean isEmpty(long value) {
        // The non-short-circuit | evaluates all three tests. A half at or below zero, including
        // -0.0, counts as empty, so (0, 5) is empty. A NaN half does not count as empty.
        return value == 9205357640488583168L | Float.intBitsToFloat((int) (value >> 32)) <= 0.0f
                | Float.intBitsToFloat((int) (value & 4294967295L)) <= 0.0f;
    }

    public static String format(long value) {
        if (value != 9205357640488583168L) {
            return "Size(" + GeometryFormat.formatFloat(Float.intBitsToFloat((int) (value >> 32))) + ", " + GeometryFormat.formatFloat(Float.intBitsToFloat((int) (value & 4294967295L))) + ")";
        }
        return "Size.Unspecified";
    }

    @Override
    public final boolean equals(Object obj) {
        long packedValue = this.packedValue;
        return obj instanceof PackedSize && packedValue == ((PackedSize) obj).packedValue;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return format(this.packedValue);
    }
}
