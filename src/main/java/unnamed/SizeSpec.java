/*
 * Size contract: implementers supply the packed size, minimum size and maximum height, and the
 * rest have defaults, for example a 48 by 48 default size.
 */
package unnamed;

public interface SizeSpec {
    long getPackedSize();
    long getMinSize();
    float getMaxHeight();

    default float getMaxWidth() {
        return Float.MAX_VALUE;
    }
    default float getMinZoom() {
        return 2.0F;
    }
    default float getCornerRadius() {
        return 16.0F;
    }
    default long getDefaultSize() {
        return Primitives.packFloats(48.0F, 48.0F);
    }
}
