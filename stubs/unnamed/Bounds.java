package unnamed;

/** Stand-in for androidx.compose.ui.geometry.Rect: four float edges; topLeft packs left and top as float bits. BoxEdges and TextBounds are other names for it. */
public class Bounds {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public Bounds(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public long topLeft() {
        return ((long) Float.floatToRawIntBits(left) << 32) | (Float.floatToRawIntBits(top) & 0xffffffffL);
    }

    /** The magnitude of value, at most limit (callers put the sign back). */
    public static float clamp(float value, float limit) {
        return Math.min(Math.abs(value), limit);
    }
}
