package unnamed;

/** Stand-in for Compose's TextLayoutInput: the annotated text that was laid out. */
public final class LayoutInput {
    public final TextSpan span;

    public LayoutInput(TextSpan span) {
        this.span = span;
    }
}
