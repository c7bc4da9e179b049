package unnamed;

/** Stand-in for androidx.compose.ui.graphics.drawscope.ContentDrawScope: where a draw node draws, then draws what it wraps. */
public interface DrawScope extends Density {
    void drawContent();

    /** The area drawn in, as a packed Size (width's float bits high, height's low). */
    long getSize();

    /** drawLine(color, start, end, strokeWidth); start and end are packed Offsets. */
    void drawLine(long color, long start, long end, float strokeWidth);

    DrawContext drawContext();

    /**
     * drawRect(color) with its defaults: fills the draw area from topLeft with the colour. In
     * mask, bit 1 set means topLeft is the default (zero) and bit 3 that alpha is (1).
     */
    static void drawRect(DrawScope scope, long color, long topLeft, float alpha, int mask) {
        long origin = (mask & 2) != 0 ? 0L : topLeft;
        float opacity = (mask & 8) != 0 ? 1.0f : alpha;
        float left = Float.intBitsToFloat((int) (origin >> 32));
        float top = Float.intBitsToFloat((int) origin);
        long size = scope.getSize();
        android.graphics.Paint paint = new android.graphics.Paint();
        paint.setColor(android.graphics.Color.argb(Color3.getAlpha(color) * opacity, Color3.getRed(color),
                Color3.getGreen(color), Color3.getBlue(color)));
        scope.drawContext().canvas().canvas.drawRect(left, top, Float.intBitsToFloat((int) (size >> 32)),
                Float.intBitsToFloat((int) size), paint);
    }

    /** drawPath(path, color, alpha, style) with Kotlin's default mask; a null style fills, a Stroke strokes. */
    static void drawSegment(DrawScope scope, PathHandle path, long color, float alpha, SessionState style, int mask) {
        PaintHandle paint = new PaintHandle();
        paint.setColor(color);
        if ((mask & 4) == 0) {
            paint.paint.setAlpha(Math.round(paint.paint.getAlpha() * Math.max(0f, Math.min(1f, alpha))));
        }
        if ((mask & 8) == 0 && style != null) {
            paint.paint.setStyle(android.graphics.Paint.Style.STROKE);
            paint.paint.setStrokeWidth(style.width);
            paint.paint.setStrokeMiter(style.miter);
            paint.paint.setStrokeCap(android.graphics.Paint.Cap.values()[style.cap]);
            paint.paint.setStrokeJoin(new android.graphics.Paint.Join[]{android.graphics.Paint.Join.MITER, android.graphics.Paint.Join.ROUND, android.graphics.Paint.Join.BEVEL}[style.join]);
        }
        scope.drawContext().canvas().drawPath(path, paint);
    }

    /** The content draw (drawContent) under the name the border's bitmap draw calls first. */
    default void prepare() {
        drawContent();
    }
}
