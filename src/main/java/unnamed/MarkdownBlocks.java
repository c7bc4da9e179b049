package unnamed;

import java.util.List;

// The block kinds HuaweiPodsUiKt's markdown view splits a release changelog into; each holds the
// inline spans (MarkdownParser.parseBlocks) or raw text it renders.

/** A "#" heading; level is the number of '#' (1 to 6). */
final class HeadingBlock {
    public int level;
    public List spans;
}

/** Consecutive text lines joined with spaces. */
final class ParagraphBlock {
    public List spans;
}

/** Consecutive "&gt;" lines joined with newlines. */
final class QuoteBlock {
    public List spans;
}

/** A fenced code block, kept verbatim. */
final class CodeBlock {
    public String text;
}

/** A bullet, checkbox or numbered item; depth is the indent level (0 to 4). */
final class ListItemBlock {
    public final String marker;
    public final int depth;
    public final List spans;

    public ListItemBlock(String marker, int depth, List spans) {
        this.marker = marker;
        this.depth = depth;
        this.spans = spans;
    }
}

/** A horizontal rule; it has no content, so one instance serves every rule. */
final class RuleBlock {
    public static final RuleBlock INSTANCE = new RuleBlock();

    private RuleBlock() {
    }
}
