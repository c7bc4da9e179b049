package unnamed;

/** Stand-in for Compose's TextFieldValue: a text with its selection packed as start << 32 | end. */
public final class TextFieldValue {
    public final TextSpan span;
    public final long selection;

    public TextFieldValue(TextSpan span, long selection) {
        this.span = span;
        this.text = span;
        this.annotated = span;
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

    // The annotated text under the name the text-field code reads it by.
    public final TextSpan text;

    /** copy(text, selection) with Kotlin's default mask: bit 0 keeps text, bit 1 keeps selection. */
    public static TextFieldValue copyOf(TextFieldValue value, TextSpan text, long selection, int mask) {
        return new TextFieldValue((mask & 1) != 0 ? value.span : text, (mask & 2) != 0 ? value.selection : selection);
    }

    // The annotated text under the name the semantics actions read it by.
    public final TextSpan annotated;

    /** TextFieldValue(text, selection, composition); a composition range is not kept. */
    public TextFieldValue(TextSpan span, long selection, Object composition) {
        this(span, selection);
    }
}
