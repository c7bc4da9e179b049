package unnamed;

import android.text.Layout;

/** Stand-in for Compose's MultiParagraph line queries as a text layout's lines, under the name its callers use; MultiParagraphLayout holds it all. */
public final class LineMetrics extends LineLayout {
    public LineMetrics(Layout layout) {
        super(layout);
    }
}
