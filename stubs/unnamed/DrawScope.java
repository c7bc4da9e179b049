package unnamed;

/** Stand-in for androidx.compose.ui.graphics.drawscope.ContentDrawScope: where a draw node draws, then draws what it wraps. */
public interface DrawScope extends Density {
    void drawContent();

    /** The area drawn in, as a packed Size (width's float bits high, height's low). */
    long getSize();

    /** drawLine(color, start, end, strokeWidth); start and end are packed Offsets. */
    void drawLine(long color, long start, long end, float strokeWidth);

    DrawContext drawContext();
}
