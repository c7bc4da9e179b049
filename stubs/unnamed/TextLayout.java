package unnamed;

import android.graphics.Path;
import android.text.Layout;

/** Stand-in for Compose's TextLayoutResult over a platform Layout laid out within a size (width << 32 | height, ints). */
public final class TextLayout {
    public final LayoutInput input;
    public final MultiParagraphPainter paragraphs;
    public final long size;

    public TextLayout(LayoutInput input, Layout layout, int maxWidth, int maxHeight) {
        this.input = input;
        this.paragraphs = new MultiParagraphPainter(layout);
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
