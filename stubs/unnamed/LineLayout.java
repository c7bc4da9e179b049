package unnamed;

import android.text.Layout;

/** Stand-in for Compose's MultiParagraph as text selection reads its lines (MultiParagraphLayout under the names selection uses). */
public class LineLayout extends MultiParagraphLayout {
    public final int lineCount;

    public LineLayout(Layout layout) {
        super(layout);
        this.lineCount = layout.getLineCount();
    }

    public int lineOf(int offset) {
        return d(offset);
    }

    /** The offset after a line; visibleEnd leaves its trailing whitespace out. */
    public int lineEnd(int line, boolean visibleEnd) {
        return c(line, visibleEnd);
    }
}
