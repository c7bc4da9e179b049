package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The position-to-value rule of the tap and drag functions (GestureDispatchFunction,
 * DragGestureFunction): a pointer position is kept inside the node and then read as how far it
 * lies along the track from the start point to the end point.
 */
public final class PositionValue {
    private PositionValue() {
    }

    /** The position (packed offset) moved inside 0..width by 0..height. */
    public static long clamp(int width, int height, long position) {
        float x = Math.max(0.0F, Math.min(width, Float.intBitsToFloat((int) (position >> 32))));
        float y = Math.max(0.0F, Math.min(height, Float.intBitsToFloat((int) position)));
        return Primitives.packFloats(x, y);
    }

    /**
     * Hands callback the fraction 0..1 of the track (start to end, both boxed offsets) at which
     * the point's projection falls. A track of no length reads as 0.
     */
    public static void dispatch(Function1 callback, State start, State end, long point) {
        long from = ((PackedOffset) start.getValue()).packedValue;
        long to = ((PackedOffset) end.getValue()).packedValue;
        float fromX = Float.intBitsToFloat((int) (from >> 32));
        float fromY = Float.intBitsToFloat((int) from);
        float dx = Float.intBitsToFloat((int) (to >> 32)) - fromX;
        float dy = Float.intBitsToFloat((int) to) - fromY;
        float length2 = dx * dx + dy * dy;
        float fraction = 0.0F;
        if (length2 > 0.0F) {
            float px = Float.intBitsToFloat((int) (point >> 32)) - fromX;
            float py = Float.intBitsToFloat((int) point) - fromY;
            fraction = Math.max(0.0F, Math.min(1.0F, (px * dx + py * dy) / length2));
        }
        callback.invoke(fraction);
    }
}
