/*
 * Walks the range once, collecting plain characters in a buffer that is flushed as a run
 * (MarkdownParser.appendText) just before each styled span and at the end. A styled span's inside
 * is parsed again by a recursive call on the inner range with the options it adds, so markers
 * nest. The source field must be set before parse is called; every call, nested ones included,
 * reads the same string.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Splits the inline part of a markdown line into styled runs: `code`, ~~strike~~, strong (a run of
 * strongLength * or _), emphasis (one * or _) and [text](url) links, whose runs carry the url. A marker with no closing partner is plain text,
 * and a backslash makes the next character plain.
 */
public final class BlockParser {
    /**
     * How many repeated * or _ characters make a strong marker; fewer than that count are read as
     * emphasis.
     */
    public final int strongLength;
    public String source;

    public BlockParser(int strongLength) {
        this.strongLength = strongLength;
    }

    /**
     * Parses source from start up to but not including end and returns the runs in order.
     */
    public final ArrayList parse(int start, int end, ParseOptions options) {
        String s = this.source;
        ArrayList blocks = new ArrayList();
        StringBuilder plain = new StringBuilder();
        int i = start;
        while (i < end) {
            char c = s.charAt(i);
            // A backslash as the last character of the range has nothing to escape and falls
            // through as plain text.
            if (c == '\\' && i + 1 < end) {
                plain.append(s.charAt(i + 1));
                i += 2;
                continue;
            }
            if (c == '`') {
                int close = s.indexOf('`', i + 1);
                if (close != -1 && close < end) {
                    MarkdownParser.appendText(blocks, plain.toString(), options);
                    plain.setLength(0);
                    // Code is taken literally: no markers inside it are styled.
                    MarkdownParser.appendText(blocks, s.substring(i + 1, close),
                            new ParseOptions(options.bold, options.italic, options.strikethrough, true));
                    i = close + 1;
                    continue;
                }
            }
            if (c == '[') {
                int mid = s.indexOf("](", i + 1);
                int close = mid == -1 ? -1 : s.indexOf(')', mid + 2);
                // A link only where this bracket's own "]" opens its address.
                if (close != -1 && close < end && s.indexOf(']', i + 1) == mid) {
                    MarkdownParser.appendText(blocks, plain.toString(), options);
                    plain.setLength(0);
                    String url = s.substring(mid + 2, close);
                    ArrayList linked = new ArrayList();
                    for (Object b : parse(i + 1, mid, options)) {
                        linked.add(MarkdownBlock.copy((MarkdownBlock) b, null, url, 1));
                    }
                    MarkdownParser.appendItems(blocks, linked);
                    i = close + 1;
                    continue;
                }
            }
            String marker = null;
            ParseOptions inner = null;
            if (c == '~' && s.startsWith("~~", i)) {
                marker = "~~";
                inner = new ParseOptions(options.bold, options.italic, true, options.code);
            } else if (c == '*' || c == '_') {
                // Strong is tried before emphasis, so with strongLength 2, "**" is never read as
                // two emphasis markers.
                String strong = String.valueOf(c).repeat(strongLength);
                if (s.startsWith(strong, i)) {
                    marker = strong;
                    inner = new ParseOptions(true, options.italic, options.strikethrough, options.code);
                } else {
                    marker = String.valueOf(c);
                    inner = new ParseOptions(options.bold, true, options.strikethrough, options.code);
                }
            }
            if (marker != null) {
                int close = s.indexOf(marker, i + marker.length());
                // The span needs content: for "**a**" the close is at 3, past the marker's end at
                // 2, so "a" becomes strong; in "****" the close is at 2, so the marker stays
                // plain.
                if (close != -1 && close + marker.length() <= end && close > i + marker.length()) {
                    MarkdownParser.appendText(blocks, plain.toString(), options);
                    plain.setLength(0);
                    MarkdownParser.appendItems(blocks, parse(i + marker.length(), close, inner));
                    i = close + marker.length();
                    continue;
                }
                plain.append(marker);
                i += marker.length();
                continue;
            }
            plain.append(c);
            i++;
        }
        MarkdownParser.appendText(blocks, plain.toString(), options);
        return blocks;
    }
}
