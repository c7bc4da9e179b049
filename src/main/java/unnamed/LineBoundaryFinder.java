/*
 * Finds line ranges in this.text so text can be stepped through line by line. lineRangeAfter and
 * lineRangeBefore first skip runs of '\n' from a position. They then extend to the nearest
 * boundaries found by isLineStartBoundary and isLineEndBoundary. Each returns toRange(start, end)
 * with end exclusive, or null when no line lies in that direction.
 */
package unnamed;

public final class LineBoundaryFinder extends TextRangeFinderBase {
    public static LineBoundaryFinder instance;

    @Override
    public final int[] lineRangeAfter(int i) {
        String value = this.text;
        if (value == null) {
            value = null;
        }

        int length = value.length();
        if (length <= 0 || i >= length) {
            return null;
        }

        // Negative positions count as 0. isLineStartBoundary is false on a '\n', so this loop just
        // skips newlines; for "ab\ncd" and i = 2 it stops at start 3.
        int start = i < 0 ? 0 : i;
        while (start < length) {
            String current = this.text;
            if (current == null) {
                current = null;
            }

            if (current.charAt(start) != '\n' || isLineStartBoundary(start)) {
                break;
            }
            start++;
        }

        if (start >= length) {
            return null;
        }

        // Starting at start + 1 keeps the range non-empty; in the example end runs to 5, the text
        // length, giving (3, 5) for "cd".
        int end = start + 1;
        while (end < length && !isLineEndBoundary(end)) {
            end++;
        }

        return toRange(start, end);
    }

    @Override
    public final int[] lineRangeBefore(int i) {
        String value = this.text;
        if (value == null) {
            value = null;
        }
        int length = value.length();
        if (length <= 0 || i <= 0) {
            return null;
        }
        // Positions past the end are clamped, then newlines just before i are skipped backwards;
        // for "ab\ncd" and i = 3, i moves to 2.
        if (i > length) {
            i = length;
        }

        while (i > 0) {
            String current = this.text;
            if (current == null) {
                current = null;
            }

            if (current.charAt(i - 1) != '\n' || isLineEndBoundary(i)) {
                break;
            }
            i--;
        }

        if (i <= 0) {
            return null;
        }

        // Walks back to a line start or to 0; in the example start goes 1, then 0, giving (0, 2)
        // for "ab".
        int start = i - 1;
        while (start > 0 && !isLineStartBoundary(start)) {
            start--;
        }

        return toRange(start, i);
    }

    /**
     * True only when i > 0, the character before i is not '\n', and i is the text length or the
     * character at i is '\n'.
     */
    public final boolean isLineEndBoundary(int i) {
        if (i > 0) {
            String value = this.text;
            if ((value == null ? null : value).charAt(i - 1) != '\n') {
                String current = this.text;
                if (i != (current == null ? null : current).length()) {
                    String next = this.text;
                    if ((next == null ? null : next).charAt(i) != '\n') {
                        return false;
                    }
                }
                return true;
            }
        }

        return false;
    }

    /**
     * True when the character at i is not '\n' and i is 0 or follows a '\n'; i must be below the
     * text length because charAt(i) is read first.
     */
    public final boolean isLineStartBoundary(int i) {
        String value = this.text;

        if ((value == null ? null : value).charAt(i) != '\n') {
            if (i != 0) {
                String previous = this.text;
                if ((previous == null ? null : previous).charAt(i - 1) != '\n') {
                    return false;
                }
            }
            return true;
        }

        return false;
    }
}
