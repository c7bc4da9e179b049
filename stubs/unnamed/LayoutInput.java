package unnamed;

/** Stand-in for Compose's TextLayoutInput: the annotated text that was laid out. */
public final class LayoutInput {
    public final TextSpan span;

    public LayoutInput(TextSpan span) {
        this.span = span;
    }

    /** The style the text was laid out with, and its overflow mode (3 is Visible, which does not clip). */
    public TextStyle style;
    public int overflow;
}
