package unnamed;

import android.graphics.Paint;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Stand-in for the draw block of Compose's drawRectBorder: the content, then the border rectangle filled or stroked. */
public final class RectBorderDraw implements Function1 {
    public StrokeBrush brush;
    /** Packed Offset and Size (float bits, x/width high) of the rectangle. */
    public long topLeft;
    public long size;
    /** FillStyle, or a SessionState stroke. */
    public Object style;

    @Override
    public Object invoke(Object scope) {
        DrawScope drawScope = (DrawScope) scope;
        drawScope.drawContent();
        float left = Float.intBitsToFloat((int) (topLeft >> 32));
        float top = Float.intBitsToFloat((int) topLeft);
        drawScope.drawContext().canvas().canvas.drawRect(left, top, left + Float.intBitsToFloat((int) (size >> 32)),
                top + Float.intBitsToFloat((int) size), paint(brush, style instanceof SessionState ? (SessionState) style : null));
        return Unit.INSTANCE;
    }

    /** A paint of the brush's colour; with a stroke it outlines at the stroke's width, otherwise it fills. */
    static Paint paint(StrokeBrush brush, SessionState stroke) {
        PaintHandle paint = new PaintHandle();
        paint.setBrush(brush);
        if (stroke != null) {
            paint.paint.setStyle(Paint.Style.STROKE);
            paint.paint.setStrokeWidth(stroke.width);
        }
        return paint.paint;
    }
}
