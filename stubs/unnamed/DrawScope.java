package unnamed;

/** Stand-in for androidx.compose.ui.graphics.drawscope.ContentDrawScope: where a draw node draws, then draws what it wraps. */
public interface DrawScope extends Density, GestureRenderer {
    void drawContent();

    /** drawLine(color, start, end, strokeWidth); start and end are packed Offsets. */
    void drawLine(long color, long start, long end, float strokeWidth);

    /**
     * drawRect(color) with its defaults: fills the draw area from topLeft with the colour. In
     * mask, bit 1 set means topLeft is the default (zero) and bit 3 that alpha is (1).
     */
    static void drawRect(DrawScope scope, long color, long topLeft, float alpha, int mask) {
        GestureRenderer.drawRect(scope, color, topLeft, alpha, mask);
    }

    /** drawPath(path, color, alpha, style) with Kotlin's default mask; a null style fills, a Stroke strokes. */
    static void drawSegment(DrawScope scope, PathHandle path, long color, float alpha, SessionState style, int mask) {
        GestureRenderer.drawPath(scope, path, new SolidColor(color), alpha, style, mask);
    }

    /** The content draw (drawContent) under the name the border's bitmap draw calls first. */
    default void prepare() {
        drawContent();
    }
}
