package unnamed;

import java.util.Objects;

/** A run of markdown text with one set of inline styles. */
public final class MarkdownBlock {
    public final String text;
    public final boolean bold;
    public final boolean italic;
    public final boolean strikethrough;
    public final boolean code;
    public final String link;

    public MarkdownBlock(String text, boolean bold, boolean italic, boolean strikethrough, boolean code, String link) {
        this.text = text;
        this.bold = bold;
        this.italic = italic;
        this.strikethrough = strikethrough;
        this.code = code;
        this.link = link;
    }

    // Bit 32 of defaults leaves the link unset.
    public MarkdownBlock(String text, boolean bold, boolean italic, boolean strikethrough, boolean code, int defaults) {
        this(text, bold, italic, strikethrough, code, null);
    }

    /**
     * A copy with the given text (unless bit 1 of defaults is set) and the given link (unless
     * bit 32 is set); the styles, bits 2 to 16, are always kept as the parser only compares them.
     */
    public static MarkdownBlock copy(MarkdownBlock block, String text, String link, int defaults) {
        return new MarkdownBlock((defaults & 1) != 0 ? block.text : text, block.bold, block.italic,
                block.strikethrough, block.code, (defaults & 32) != 0 ? block.link : link);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof MarkdownBlock)) return false;
        MarkdownBlock b = (MarkdownBlock) other;
        return text.equals(b.text) && bold == b.bold && italic == b.italic && strikethrough == b.strikethrough
                && code == b.code && Objects.equals(link, b.link);
    }

    @Override
    public int hashCode() {
        return Objects.hash(text, bold, italic, strikethrough, code, link);
    }
}
