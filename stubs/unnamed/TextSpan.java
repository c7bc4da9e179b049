package unnamed;

import java.util.List;

/** Stand-in for Compose's AnnotatedString: its text and its annotation ranges (SpanRange, null when none). */
public final class TextSpan implements Text {
    public final String text;
    public final List spans;

    public TextSpan(String text) {
        this(text, null);
    }

    public TextSpan(String text, List spans) {
        this.text = text;
        this.spans = spans;
        this.content = text;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextSpan && text.equals(((TextSpan) other).text)
                && java.util.Objects.equals(spans, ((TextSpan) other).spans);
    }

    @Override
    public int hashCode() {
        return text.hashCode();
    }

    @Override
    public String toString() {
        return text;
    }

    // The text under the name a text field's tap handler reads it by.
    public final String content;
}
