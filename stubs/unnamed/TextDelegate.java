package unnamed;

/** Stand-in for Compose's TextDelegate as a text field's tap handler reads it: the text the field lays out. */
public final class TextDelegate {
    public TextSpan content;

    public TextDelegate(TextSpan content) {
        this.content = content;
    }
}
