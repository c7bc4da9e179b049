package unnamed;

import android.graphics.Paint;
import android.text.Layout;

/** Stand-in for Compose's MultiParagraph paint calls: draws the laid-out text with a colour or a shader brush. */
public final class MultiParagraphPainter {
    public final Layout layout;

    public MultiParagraphPainter(Layout layout) {
        this.layout = layout;
    }

    public static void paintWithColor(MultiParagraphPainter painter, DrawCanvas canvas, long color, TextDecorations decoration, TextShadow shadow,
            DrawStyle drawStyle) {
        Paint paint = painter.layout.getPaint();
        if (color != Color3.Unspecified) {
            paint.setColor(PaintHandle.argb(color));
        }
        paint.setShader(null);
        painter.draw(paint, canvas, decoration, shadow, drawStyle);
    }

    public static void paintWithBrush(MultiParagraphPainter painter, DrawCanvas canvas, ShaderBrush brush, float alpha, TextDecorations decoration,
            TextShadow shadow, DrawStyle drawStyle) {
        Paint paint = painter.layout.getPaint();
        paint.setShader(brush.shader);
        paint.setAlpha(Math.round(alpha * 255));
        painter.draw(paint, canvas, decoration, shadow, drawStyle);
    }

    private void draw(Paint paint, DrawCanvas canvas, TextDecorations decoration, TextShadow shadow, DrawStyle drawStyle) {
        paint.setUnderlineText((decoration.mask & TextDecorations.underline.mask) != 0);
        paint.setStrikeThruText((decoration.mask & TextDecorations.lineThrough.mask) != 0);
        if (shadow == TextShadow.NONE) {
            paint.clearShadowLayer();
        } else {
            paint.setShadowLayer(shadow.blurRadius, shadow.offsetX, shadow.offsetY, PaintHandle.argb(shadow.color));
        }
        paint.setStyle(drawStyle instanceof FillStyle ? Paint.Style.FILL : Paint.Style.STROKE);
        layout.draw(canvas.canvas);
    }
}
