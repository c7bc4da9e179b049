package unnamed;

import java.util.List;

/** Stand-in for Compose's MultiParagraphLayoutCache: the text and settings of a text node's layout, its density, and its last layout result (null until laid out). */
public final class ParagraphHolder {
    public Text text;
    public TextStyleSpec style;
    public FontResolver fontResolver;
    public int overflow;
    public boolean softWrap;
    public int maxLines;
    public int minLines;
    public List placeholders;
    public Density density;
    public TextLayoutOutput childRow;

    public ParagraphHolder(Text text, TextStyleSpec style, FontResolver fontResolver, int overflow, boolean softWrap, int maxLines,
            int minLines, List placeholders) {
        update(text, style, fontResolver, overflow, softWrap, maxLines, minLines, placeholders);
    }

    // New text or settings make the last layout stale.
    public void update(Text text, TextStyleSpec style, FontResolver fontResolver, int overflow, boolean softWrap, int maxLines,
            int minLines, List placeholders) {
        this.text = text;
        this.style = style;
        this.fontResolver = fontResolver;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.placeholders = placeholders;
        this.childRow = null;
    }

    // A layout made at another density is stale too.
    public void setDensity(Density density) {
        if (this.density != density) {
            this.density = density;
            this.childRow = null;
        }
    }
}
