package unnamed;

/** Stand-in for Compose's AnnotatedString.Range: an annotation (tag and label) over the characters [start, end). */
public final class SpanRange {
    public final int start;
    public final int end;
    public final Object tag;
    public final String label;

    /**
     * No start <= end check here; Compose's Range constructor throws on a reversed range, while
     * this stub keeps it.
     */
    public SpanRange(int start, int end, Object tag, String label) {
        this.start = start;
        this.end = end;
        this.tag = tag;
        this.label = label;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SpanRange)) {
            return false;
        }
        SpanRange range = (SpanRange) other;
        return start == range.start && end == range.end && java.util.Objects.equals(tag, range.tag) && java.util.Objects.equals(label, range.label);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(start, end, tag, label);
    }

    @Override
    public String toString() {
        return "Range(item=" + tag + ", start=" + start + ", end=" + end + ", tag=" + label + ")";
    }
}
