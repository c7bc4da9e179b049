package unnamed;

/**
 * Stand-in for Compose's TextStyle as a text painter reads it, under the name its callers use: TextStyleSpec
 * holds the style (colour, size, weight, font style, taken from the span style it is made from), and this
 * keeps the span style whole for the painter.
 */
public final class TextStyle extends TextStyleSpec {
    public final SpanStyleSpec spanStyle;

    public TextStyle(SpanStyleSpec spanStyle) {
        super(spanStyle.color, spanStyle.fontSize, spanStyle.fontWeight, spanStyle.fontStyle);
        this.spanStyle = spanStyle;
    }

    public long color() {
        return spanStyle.foreground.color();
    }
}
