package unnamed;

/** Stand-in for Compose's TextStyle as a text painter reads it: its span style and colour. */
public final class TextStyle implements TextStyleHolder {
    public final SpanStyleSpec spanStyle;

    public TextStyle(SpanStyleSpec spanStyle) {
        this.spanStyle = spanStyle;
    }

    public long color() {
        return spanStyle.foreground.color();
    }
}
