package unnamed;

/** Stand-in for Compose's TextLinkStyles: a link's style, and when focused, hovered or pressed. */
public final class LinkStyles {
    public final SpanStyleSpec style;
    public final SpanStyleSpec focused;
    public final SpanStyleSpec hovered;
    public final SpanStyleSpec pressed;

    public LinkStyles(SpanStyleSpec style, SpanStyleSpec focused, SpanStyleSpec hovered, SpanStyleSpec pressed) {
        this.style = style;
        this.focused = focused;
        this.hovered = hovered;
        this.pressed = pressed;
    }
}
