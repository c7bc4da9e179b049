package unnamed;

/** Stand-in for androidx.compose.ui.graphics.drawscope.DrawScope: a size to draw in and a context holding the canvas. */
public interface GestureRenderer {
    /** The area drawn in, as a packed Size (width's float bits high, height's low). */
    long getSize();

    DrawContext drawContext();

    /** The middle of the draw area as a packed Offset. */
    default long getCenter() {
        long size = getSize();
        float x = Float.intBitsToFloat((int) (size >> 32)) / 2.0f;
        float y = Float.intBitsToFloat((int) size) / 2.0f;
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    /**
     * drawRect(color) with its defaults: fills the draw area from topLeft with the colour. In
     * mask, bit 1 set means topLeft is the default (zero) and bit 3 that alpha is (1).
     */
    static void drawRect(GestureRenderer scope, long color, long topLeft, float alpha, int mask) {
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

    /** drawPath(path, brush, alpha, style) with Kotlin's default mask; a null style fills, a Stroke strokes. */
    static void drawPath(GestureRenderer scope, PathBuilder path, StrokeBrush brush, float alpha, SessionState style, int mask) {
        PaintHandle paint = new PaintHandle();
        paint.setBrush(brush);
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
        // PathHandle is the one Path implementation, as Compose's asAndroidPath assumes too.
        scope.drawContext().canvas().drawPath((PathHandle) path, paint);
    }

    /** drawPath under the name the border draw blocks call; the brush is always a StrokeBrush. */
    static void render(GestureRenderer scope, PathBuilder path, RectangularDevice brush, float alpha, SessionState style, int mask) {
        drawPath(scope, path, (StrokeBrush) brush, alpha, style, mask);
    }

    /**
     * drawRect(brush) with its defaults: fills from topLeft over size with the brush. In mask, bit 1
     * set means topLeft is the default (zero), bit 2 that size is (the rest of the area), bit 3 that
     * alpha is (1). The one caller leaves style and blend mode at their defaults (a plain fill).
     */
    static void drawGesture(GestureRenderer scope, ColorSection brush, long topLeft, long size, float alpha, SessionState style, int blendMode, int mask) {
        long origin = (mask & 2) != 0 ? 0L : topLeft;
        float left = Float.intBitsToFloat((int) (origin >> 32));
        float top = Float.intBitsToFloat((int) origin);
        long area = scope.getSize();
        float width = (mask & 4) != 0 ? Float.intBitsToFloat((int) (area >> 32)) - left : Float.intBitsToFloat((int) (size >> 32));
        float height = (mask & 4) != 0 ? Float.intBitsToFloat((int) area) - top : Float.intBitsToFloat((int) size);
        PaintHandle paint = new PaintHandle();
        paint.setBrush((StrokeBrush) brush);
        if ((mask & 8) == 0) {
            paint.paint.setAlpha(Math.round(paint.paint.getAlpha() * Math.max(0f, Math.min(1f, alpha))));
        }
        scope.drawContext().canvas().canvas.drawRect(left, top, left + width, top + height, paint.paint);
    }

    /** drawPath with the brush as a vector path holds it (every Brush written here is a StrokeBrush). */
    static void drawPath(GestureRenderer scope, PathBuilder path, Brush brush, float alpha, SessionState style, int mask) {
        drawPath(scope, path, (StrokeBrush) brush, alpha, style, mask);
    }
}
