package unnamed;

/** Stand-in for Compose's LayoutCoordinates: a laid-out node's size and its offset in the window. */
public final class LayoutCoords {
    public final int width;
    public final int height;
    // Offset of this node's top-left corner in the window, in pixels.
    public final float windowX;
    public final float windowY;

    public LayoutCoords(int width, int height, float windowX, float windowY) {
        this.width = width;
        this.height = height;
        this.windowX = windowX;
        this.windowY = windowY;
    }

    /** localToWindow: a local offset (x, y float bits) moved into window space. */
    public long toWindow(long local) {
        float x = Float.intBitsToFloat((int) (local >> 32)) + windowX;
        float y = Float.intBitsToFloat((int) local) + windowY;
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    /** windowToLocal: a window offset moved into this node's local space. */
    public long fromWindow(long window) {
        float x = Float.intBitsToFloat((int) (window >> 32)) - windowX;
        float y = Float.intBitsToFloat((int) window) - windowY;
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    // The node this one is placed in; null for the root.
    public LayoutCoords parent;

    public LayoutCoords parent() {
        return parent;
    }

    /** localToWindow under the name the decompiled callers use. */
    public long transform(long local) {
        return toWindow(local);
    }

    /** The size packed as an IntSize: width in the high 32 bits, height in the low. */
    public long size() {
        return ((long) width << 32) | (height & 0xffffffffL);
    }
}
