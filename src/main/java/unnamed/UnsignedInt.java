/*
 * Wraps a 32-bit int read as unsigned: ordering and printing treat the bits as 0 to 4294967295,
 * while equality and hash use the raw bits.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class UnsignedInt implements Comparable {
    public int data;

    @Override
    public final int compareTo(Object obj) {
        // For example, data -1 sorts above 1: flipping the sign bit turns -1 into
        // Integer.MAX_VALUE and 1 into Integer.MIN_VALUE + 1.
        int other = ((UnsignedInt) obj).data;
        // Flipping the sign bit orders the values as unsigned.
        return Intrinsics.compare(this.data ^ Integer.MIN_VALUE, other ^ Integer.MIN_VALUE);
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof UnsignedInt) && this.data == ((UnsignedInt) obj).data;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.data);
    }

    @Override
    public final String toString() {
        // Widening to long and masking off the upper 32 bits gives the unsigned value, so -1
        // prints as 4294967295.
        return String.valueOf(this.data & 4294967295L);
    }
}
