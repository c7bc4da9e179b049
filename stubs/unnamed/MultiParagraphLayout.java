package unnamed;

import android.text.Layout;
import java.text.BreakIterator;

/** Stand-in for Compose's MultiParagraph, measured by one platform Layout (e.g. StaticLayout). */
public final class MultiParagraphLayout {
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
}
