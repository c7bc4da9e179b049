package unnamed;

/** Stand-in for androidx.compose.ui.graphics.Shape: the outline (cy0) a layer clips or a background fills, computed for a size. */
public interface Shape {
    /** The outline of this shape at a size (width high, height low bits of floats). */
    cy0 compute(long size, LayoutDirection layoutDirection, Density density);

    /** The rounded-rect outline of a packed size with every corner radius pixels (clamped to half the shorter side). */
    static cy0 roundRect(long size, float radius) {
        float width = Float.intBitsToFloat((int) (size >> 32));
        float height = Float.intBitsToFloat((int) (size & 0xFFFFFFFFL));
        float r = Math.min(radius, Math.min(width, height) / 2.0f);
        long corner = (long) Float.floatToRawIntBits(r) << 32 | Float.floatToRawIntBits(r) & 0xFFFFFFFFL;
        return new DescriptorWrapper(new RoundRect(0.0f, 0.0f, width, height, corner, corner, corner, corner));
    }
}
