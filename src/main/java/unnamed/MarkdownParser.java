/*
 * Helpers that turn markdown text into styled blocks. They provide line patterns for headings,
 * bullets, ordered items and horizontal rules, and appenders that merge adjacent blocks of the
 * same style. An entry point runs a block parser over the whole text with every style off.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;

public abstract class MarkdownParser {
    /**
     * The heading "## Title" captures "##" and "Title"; a line starting with seven hashes does not
     * match.
     */
    public static final Regex HEADING_PATTERN = new Regex("^(#{1,6})\\s+(.+)$");
    public static final Regex BULLET_PATTERN = new Regex("^(\\s*)[-*+]\\s+(.+)$");
    /**
     * The ordered item "  3) step" captures "  ", "3" and "step"; both a dot and a parenthesis are
     * accepted after the number.
     */
    public static final Regex ORDERED_PATTERN = new Regex("^(\\s*)(\\d+)[.)]\\s+(.+)$");
    /**
     * Matches at least three of -, * or _, with optional spaces between them and up to three
     * leading spaces, such as "- - -".
     */
    public static final Regex HORIZONTAL_RULE_PATTERN = new Regex("^\\s{0,3}(([-*_])\\s*){3,}$");

    // Appends blocks, merging each into the previous one when their styles match.
    public static final void appendItems(ArrayList list, List list2) {
        Iterator iterator = list2.iterator();
        while (iterator.hasNext()) {
            MarkdownBlock markdownBlock = (MarkdownBlock) iterator.next();
            MarkdownBlock markdownBlock2 = (MarkdownBlock) CollectionUtils.lastOrNull(list);
            // Blocks are compared as copies with empty text, so two blocks that differ only in
            // text count as matching. For example, bold "Hello " followed by bold "world" becomes
            // one bold "Hello world".
            if (markdownBlock2 == null || !MarkdownBlock.copy(markdownBlock2, "", null, 62).equals(MarkdownBlock.copy(markdownBlock, "", null, 62))) {
                list.add(markdownBlock);
            } else {
                list.set(CollectionsKt.getLastIndex(list), MarkdownBlock.copy(markdownBlock2, markdownBlock2.text + markdownBlock.text, null, 62));
            }
        }
    }

    public static final void appendText(ArrayList list, String str, ParseOptions properties) {
        // Empty text adds nothing; any other text follows the same merge rule as appendItems.
        if (str.length() != 0) {
            MarkdownBlock markdownBlock = new MarkdownBlock(str, properties.bold, properties.italic, properties.strikethrough, properties.code, 32);
            MarkdownBlock markdownBlock2 = (MarkdownBlock) CollectionUtils.lastOrNull(list);
            if (markdownBlock2 == null || !MarkdownBlock.copy(markdownBlock2, "", null, 62).equals(MarkdownBlock.copy(markdownBlock, "", null, 62))) {
                list.add(markdownBlock);
                return;
            }
            int lastIndex = CollectionsKt.getLastIndex(list);
            MarkdownBlock markdownBlock3 = markdownBlock2;
            list.set(lastIndex, MarkdownBlock.copy(markdownBlock3, markdownBlock3.text + str, null, 62));
        }
    }

    public static final ArrayList parseBlocks(String str) {
        BlockParser blockParser = new BlockParser(2);
        blockParser.source = str;
        VarHandle.storeStoreFence();
        return blockParser.parse(0, str.length(), new ParseOptions(false, false, false, false));
    }
}
