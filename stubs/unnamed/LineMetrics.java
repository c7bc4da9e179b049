package unnamed;

import android.text.Layout;

/** Stand-in for Compose's MultiParagraph line queries over a platform Layout. */
public final class LineMetrics {
    public final Layout layout;

    public LineMetrics(Layout layout) {
        this.layout = layout;
    }

    public int getLineForOffset(int offset) {
        return layout.getLineForOffset(offset);
    }
}
