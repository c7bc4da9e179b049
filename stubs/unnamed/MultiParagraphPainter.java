package unnamed;

import android.text.Layout;

/** Stand-in for Compose's MultiParagraph paint calls as a text layout's paragraphs, under the name its callers use; MultiParagraphLayout holds it all. */
public final class MultiParagraphPainter extends MultiParagraphLayout {
    public MultiParagraphPainter(Layout layout) {
        super(layout);
    }
}
