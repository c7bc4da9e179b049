package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the lambda slideInVertically builds: from the element's packed size to the packed
 * offset (0, initialOffsetY(height)). The mask marks a defaulted offset block (half the height, from above).
 */
public final class SlideOffset implements Function1 {
    private final Function1 initialOffsetY;

    public SlideOffset(Function1 initialOffsetY, int mask) {
        this.initialOffsetY = (mask & 2) != 0 ? height -> -((Integer) height) / 2 : initialOffsetY;
    }

    @Override
    public Object invoke(Object packedSize) {
        long size = (Long) packedSize;
        int height = (int) size;
        int y = ((Number) initialOffsetY.invoke(height)).intValue();
        // IntOffset packs x in the high and y in the low 32 bits, like IntSize.
        return (long) y & 0xFFFFFFFFL;
    }
}
