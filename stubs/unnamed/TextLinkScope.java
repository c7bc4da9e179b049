package unnamed;

/**
 * Stand-in for Compose's TextLinkScope: the text with links, the layout it was last laid out to
 * (layoutState holds a TextLayoutState), and the annotators (listeners) that a DisposableEffect
 * adds while a link is composed and removes on dispose.
 */
public final class TextLinkScope {
    public final Stack listeners = new Stack();
    public TextSpan text;
    public final MutableState layoutState = StateFactory.mutableStateOf(null);

    /** The range clipped to the laid-out text, or null when nothing of it is left. */
    public static SpanRange resolveRange(SpanRange range, TextLayoutState layout) {
        int length = layout.input.span.text.length();
        int start = Math.min(Math.max(range.start, 0), length);
        int end = Math.min(Math.max(range.end, 0), length);
        return start < end ? new SpanRange(start, end, range.tag, range.label) : null;
    }
}
