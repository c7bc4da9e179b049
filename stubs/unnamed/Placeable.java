package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for androidx.compose.ui.layout.Placeable. */
// A measured size, placed at a position in its parent.
public abstract class Placeable {
    public int width;
    public int height;
    // What placing adds to the asked position (non-zero only when measured size was coerced).
    public long positionOffset;

    /** Puts this at position (IntOffset: x high, y low) in the parent's coordinates. */
    protected abstract void placeAt(long position, float zIndex, Function1 layerBlock);

    public Object getParentData() {
        return null;
    }

    // ---- Array helpers the compiled snapshot-id set (LongBitSet) reaches under this name ----

    /** Index of value in the sorted array, or -(insertion point) - 1 when absent. */
    public static int binarySearch(long[] sorted, long value) {
        return java.util.Arrays.binarySearch(sorted, value);
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
