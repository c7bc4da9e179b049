package unnamed;

/** Stand-in for AnnotatedString.Builder's MutableRange: a style or link over [start, end), end Integer.MIN_VALUE while open. */
public final class AnnotationRange {
    public final Object item;
    public final int start;
    public final int end;
    public final String label;

    public AnnotationRange(Object item, int start, int end) {
        this(item, start, end, "");
    }

    /** The finished range; an open one ends at defaultEnd. */
    public SpanRange toRange(int defaultEnd) {
        return new SpanRange(start, end == Integer.MIN_VALUE ? defaultEnd : end, item, label);
    }

    public AnnotationRange(Object item, int start, int end, String label) {
        this.item = item;
        this.start = start;
        this.end = end;
        this.label = label;
    }
}
