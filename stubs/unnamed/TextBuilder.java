package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Compose's AnnotatedString.Builder started from an AnnotatedString: its ranges, open to replacement, and build(). */
public final class TextBuilder {
    /**
     * The text is fixed here, unlike Compose's builder, which can append more; only the ranges
     * change before build.
     */
    public final String text;
    public final ArrayList ranges = new ArrayList();

    public TextBuilder(TextSpan source) {
        this.text = source.text;
        List spans = source.spans;
        if (spans != null) {
            for (Object span : spans) {
                SpanRange range = (SpanRange) span;
                ranges.add(new AnnotationRange(range.tag, range.start, range.end, range.label));
            }
        }
    }

    public TextSpan build() {
        ArrayList spans = new ArrayList();
        for (Object range : ranges) {
            spans.add(((AnnotationRange) range).toRange(text.length()));
        }
        return new TextSpan(text, spans);
    }
}
