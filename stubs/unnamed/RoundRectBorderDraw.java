package unnamed;

import android.graphics.Canvas;
import android.graphics.RectF;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Stand-in for the draw block of Compose's drawRoundRectBorder: the content, then a rounded border of one corner radius. */
public final class RoundRectBorderDraw implements Function1 {
    /** The stroke would cover the whole shape, so the shape is filled instead. */
    public boolean fillsArea;
    public StrokeBrush brush;
    /** Packed CornerRadius (x's float bits high, y's low). */
    public long cornerRadius;
    public float halfWidth;
    public float strokeWidth;
    /** Packed Offset and Size of the stroked rectangle, inset by half the stroke. */
    public long topLeft;
    public long size;
    public SessionState stroke;

    @Override
    public Object invoke(Object scope) {
        DrawScope drawScope = (DrawScope) scope;
        drawScope.drawContent();
        Canvas canvas = drawScope.drawContext().canvas().canvas;
        float width = Float.intBitsToFloat((int) (drawScope.getSize() >> 32));
        float height = Float.intBitsToFloat((int) drawScope.getSize());
        float rx = Float.intBitsToFloat((int) (cornerRadius >> 32));
        float ry = Float.intBitsToFloat((int) cornerRadius);
        if (fillsArea) {
            canvas.drawRoundRect(new RectF(0.0f, 0.0f, width, height), rx, ry, RectBorderDraw.paint(brush, null));
        } else if (rx < halfWidth) {
            // Corners tighter than the stroke: fill the whole shape with the inside cut away, so
            // the corners stay sharp-edged instead of the stroke overlapping itself.
            canvas.save();
            canvas.clipOutRect(strokeWidth, strokeWidth, width - strokeWidth, height - strokeWidth);
            canvas.drawRoundRect(new RectF(0.0f, 0.0f, width, height), rx, ry, RectBorderDraw.paint(brush, null));
            canvas.restore();
        } else {
            float left = Float.intBitsToFloat((int) (topLeft >> 32));
            float top = Float.intBitsToFloat((int) topLeft);
            RectF rect = new RectF(left, top, left + Float.intBitsToFloat((int) (size >> 32)), top + Float.intBitsToFloat((int) size));
            // The stroke is centred on the inset rectangle, so its radii shrink by half the stroke.
            canvas.drawRoundRect(rect, Math.max(0.0f, rx - halfWidth), Math.max(0.0f, ry - halfWidth), RectBorderDraw.paint(brush, stroke));
        }
        return Unit.INSTANCE;
    }
}
