package unnamed;

import android.graphics.Path;
import android.text.Layout;

/**
 * Stand-in for Compose's TextLayoutResult over a platform Layout laid out within a size (width << 32 | height, ints):
 * its paragraphs (as a painter and as line queries), range paths and character boxes. TextLayoutState is the name
 * the text link code gives it.
 */
public class TextLayout {
    public final LayoutInput input;
    public final MultiParagraphPainter paragraphs;
    public final long size;
    public final LineMetrics lines;

    public TextLayout(LayoutInput input, Layout layout, int maxWidth, int maxHeight) {
        this.input = input;
        this.paragraphs = new MultiParagraphPainter(layout);
        this.lines = new LineMetrics(layout);
        int width = Math.min(layout.getWidth(), maxWidth);
        int height = Math.min(layout.getHeight(), maxHeight);
        this.size = ((long) width << 32) | (height & 0xffffffffL);
    }

    public PathHandle pathForRange(int start, int end) {
        Path path = new Path();
        paragraphs.layout.getSelectionPath(start, end, path);
        return new PathHandle(path);
    }

    /** True when the text needs more room than its size gives it. */
    public boolean hasVisualOverflow() {
        Layout layout = paragraphs.layout;
        return layout.getHeight() > (int) size || layout.getWidth() > (int) (size >> 32);
    }

    public int lineForOffset(int offset) {
        return paragraphs.layout.getLineForOffset(offset);
    }

    public int offsetForPosition(long position) {
        Layout layout = paragraphs.layout;
        int line = layout.getLineForVertical((int) Float.intBitsToFloat((int) position));
        return layout.getOffsetForHorizontal(line, Float.intBitsToFloat((int) (position >> 32)));
    }

    /** The outline of the characters [start, end), as a selection highlight draws it (pathForRange). */
    public PathHandle getPathForRange(int start, int end) {
        return pathForRange(start, end);
    }

    /** The box of the character at offset, from its line's top to bottom. */
    public BoxEdges getBoundingBox(int offset) {
        Layout layout = paragraphs.layout;
        int line = layout.getLineForOffset(offset);
        float left = layout.getPrimaryHorizontal(offset);
        float right = offset + 1 <= layout.getLineEnd(line) ? layout.getPrimaryHorizontal(offset + 1) : layout.getLineRight(line);
        return new BoxEdges(Math.min(left, right), layout.getLineTop(line), Math.max(left, right), layout.getLineBottom(line));
    }

    /** The word around offset, packed as start << 32 | end; between words it is the empty range at offset. */
    public long wordRange(int offset) {
        CharSequence text = paragraphs.layout.getText();
        int start = offset;
        int end = offset;
        while (start > 0 && Character.isLetterOrDigit(text.charAt(start - 1))) {
            start--;
        }
        while (end < text.length() && Character.isLetterOrDigit(text.charAt(end))) {
            end++;
        }
        return ((long) start << 32) | (end & 0xffffffffL);
    }

    public int lineStart(int line) {
        return paragraphs.layout.getLineStart(line);
    }

    /** The cursor before offset: a zero-width rect at its x, as tall as its line. */
    public Bounds cursorRect(int offset) {
        Layout layout = paragraphs.layout;
        int line = layout.getLineForOffset(offset);
        float x = layout.getPrimaryHorizontal(offset);
        return new Bounds(x, layout.getLineTop(line), x, layout.getLineBottom(line));
    }

    /** offsetForPosition; with coerce, a position outside the laid-out size is first moved onto its edge. */
    public int getOffset(long position, boolean coerce) {
        if (coerce) {
            float x = Math.max(0f, Math.min(Float.intBitsToFloat((int) (position >> 32)), (float) (int) (size >> 32)));
            float y = Math.max(0f, Math.min(Float.intBitsToFloat((int) position), (float) (int) size));
            position = ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
        }
        return offsetForPosition(position);
    }
}
