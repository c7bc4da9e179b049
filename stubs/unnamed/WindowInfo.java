package unnamed;

/** Stand-in for androidx.compose.ui.platform.WindowInfo: the size of the window the composition is shown in. */
public interface WindowInfo {
    /** IntSize packed in a long: width in the high 32 bits, height in the low 32, in pixels. */
    long getContainerSize();

    /**
     * containerDpSize: the container size in dp, packed as two float bit patterns (width high,
     * height low). The window is the whole display here, so the display's density converts it.
     */
    default long containerSize() {
        long px = getContainerSize();
        float density = android.content.res.Resources.getSystem().getDisplayMetrics().density;
        float width = (int) (px >> 32) / density;
        float height = (int) px / density;
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xffffffffL);
    }
}
