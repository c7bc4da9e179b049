/*
 * Wraps a packed long so it can be used as an object; equality and hashing use only that long, and
 * Center is the packed pair 0.5, 0.5.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class TransformOrigin {
    public static final int UNSET = 0;
    public static final long Center = Primitives.packFloats(0.5f, 0.5f);
    public long packedValue;

    /**
     * Writes packedValue before the store fence, so the field is set before any later store that
     * publishes the object.
     */
    public static final TransformOrigin box(long packedValue) {
        TransformOrigin origin = new TransformOrigin();
        origin.packedValue = packedValue;
        VarHandle.storeStoreFence();
        return origin;
    }

    public static final boolean packedEquals(long j, long j2) {
        return j == j2;
    }

    public static String toString(long j) {
        return "TransformOrigin(packedValue=" + j + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        long packedValue = this.packedValue;
        return obj instanceof TransformOrigin && packedValue == ((TransformOrigin) obj).packedValue;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return toString(this.packedValue);
    }
}
