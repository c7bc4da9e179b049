package unnamed;

/** Stand-in for Compose's AnnotatedString: the text it holds (no style ranges are kept). */
public final class TextSpan {
    public final String text;

    public TextSpan(String text) {
        this.text = text;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextSpan && text.equals(((TextSpan) other).text);
    }

    @Override
    public int hashCode() {
        return text.hashCode();
    }

    @Override
    public String toString() {
        return text;
    }
}
