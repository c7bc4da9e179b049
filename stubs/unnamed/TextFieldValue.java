package unnamed;

/** Stand-in for Compose's TextFieldValue: a text with its selection packed as start << 32 | end. */
public final class TextFieldValue {
    public final TextSpan span;
    public final long selection;

    public TextFieldValue(TextSpan span, long selection) {
        this.span = span;
        this.selection = selection;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TextFieldValue)) {
            return false;
        }
        TextFieldValue value = (TextFieldValue) other;
        return selection == value.selection && span.equals(value.span);
    }

    @Override
    public int hashCode() {
        return span.hashCode() * 31 + Long.hashCode(selection);
    }
}
