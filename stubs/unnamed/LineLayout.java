package unnamed;

import android.text.Layout;

/** Stand-in for Compose's MultiParagraph as text selection reads its lines, over a platform Layout. */
public final class LineLayout {
    private final Layout layout;
    public final int lineCount;

    public LineLayout(Layout layout) {
        this.layout = layout;
        this.lineCount = layout.getLineCount();
    }

    public int lineOf(int offset) {
        return layout.getLineForOffset(offset);
    }

    /** The offset after a line; visibleEnd leaves its trailing whitespace out. */
    public int lineEnd(int line, boolean visibleEnd) {
        return visibleEnd ? layout.getLineVisibleEnd(line) : layout.getLineEnd(line);
    }
}
