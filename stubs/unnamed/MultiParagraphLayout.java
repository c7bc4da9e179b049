package unnamed;

import android.graphics.Paint;
import android.text.Layout;
import java.text.BreakIterator;

/**
 * Stand-in for Compose's MultiParagraph, measured by one platform Layout (e.g. StaticLayout): its line queries and
 * paint calls. LineMetrics, LineLayout and MultiParagraphPainter are the names other callers give it.
 */
public class MultiParagraphLayout {
    public final Layout layout;
    /** width. */
    public final float d;

    public MultiParagraphLayout(Layout layout) {
        this.layout = layout;
        this.d = layout.getWidth();
    }

    /** getLineForVerticalPosition. */
    public int e(float y) {
        return layout.getLineForVertical((int) y);
    }

    /** getLineTop. */
    public float f(int line) {
        return layout.getLineTop(line);
    }

    /** getLineBottom. */
    public float b(int line) {
        return layout.getLineBottom(line);
    }

    /** getLineForOffset. */
    public int d(int offset) {
        return layout.getLineForOffset(offset);
    }

    /** getLineEnd; visibleEnd leaves out trailing white space. */
    public int c(int line, boolean visibleEnd) {
        return visibleEnd ? layout.getLineVisibleEnd(line) : layout.getLineEnd(line);
    }

    /** getOffsetForPosition: position packs x in the high 32 bits and y in the low. */
    public int g(long position) {
        float x = Float.intBitsToFloat((int) (position >> 32));
        float y = Float.intBitsToFloat((int) position);
        return layout.getOffsetForHorizontal(e(y), x);
    }

    /**
     * getRangeForRect: the packed range from the first to the last segment (characters for
     * granularity 0, words for 1) that the strategy counts inside the rect; TextRange.Zero if none.
     */
    public long h(e12 rect, int granularity, n62 strategy) {
        CharSequence text = layout.getText();
        BreakIterator segments = granularity == 1 ? BreakIterator.getWordInstance() : BreakIterator.getCharacterInstance();
        segments.setText(text.toString());
        int first = -1;
        int last = -1;
        int start = segments.first();
        for (int end = segments.next(); end != BreakIterator.DONE; start = end, end = segments.next()) {
            int line = layout.getLineForOffset(start);
            float x1 = layout.getPrimaryHorizontal(start);
            float x2 = layout.getLineForOffset(end) == line ? layout.getPrimaryHorizontal(end) : layout.getLineRight(line);
            e12 bounds = new e12(Math.min(x1, x2), layout.getLineTop(line), Math.max(x1, x2), layout.getLineBottom(line));
            if (strategy.a(bounds, rect)) {
                if (first < 0) {
                    first = start;
                }
                last = end;
            }
        }
        if (first < 0) {
            return ln2.b;
        }
        return ((long) first << 32) | (last & 0xffffffffL);
    }

    /** getLineForOffset, under its full name. */
    public int getLineForOffset(int offset) {
        return d(offset);
    }

    /** paint(canvas, color, ...): draws the laid-out text with a colour. */
    public static void paintWithColor(MultiParagraphLayout painter, DrawCanvas canvas, long color, TextDecorations decoration, TextShadow shadow,
            DrawStyle drawStyle) {
        Paint paint = painter.layout.getPaint();
        if (color != Color3.Unspecified) {
            paint.setColor(PaintHandle.argb(color));
        }
        paint.setShader(null);
        painter.draw(paint, canvas, decoration, shadow, drawStyle);
    }

    /** paint(canvas, brush, alpha, ...): draws the laid-out text with a shader brush. */
    public static void paintWithBrush(MultiParagraphLayout painter, DrawCanvas canvas, ShaderBrush brush, float alpha, TextDecorations decoration,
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
