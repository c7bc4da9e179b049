package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the lambda slideInHorizontally / slideOutHorizontally builds: from the element's
 * packed size to the packed offset (offsetX(width), 0). kind 2 is the enter form, 4 the exit form;
 * both compute the same offset.
 */
public final class HorizontalSlide implements Function1 {
    private final Function1 offsetX;
    public final int kind;

    public HorizontalSlide(Function1 offsetX, int kind) {
        this.offsetX = offsetX;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object packedSize) {
        long size = (Long) packedSize;
        // IntSize packs the width in the high 32 bits, IntOffset packs x there too.
        int width = (int) (size >> 32);
        int x = ((Number) offsetX.invoke(width)).intValue();
        return (long) x << 32;
    }
}
