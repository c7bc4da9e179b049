package unnamed;

/** Stand-in for Compose's SpanStyle drawing attributes: foreground, shadow, decoration and draw style (null when unset). */
public final class TextSpanStyle {
    public final TextForeground foreground;
    public final TextShadow shadow;
    public final TextDecor decoration;
    public final DrawStyle drawStyle;

    public TextSpanStyle(TextForeground foreground, TextShadow shadow, TextDecor decoration, DrawStyle drawStyle) {
        this.foreground = foreground;
        this.shadow = shadow;
        this.decoration = decoration;
        this.drawStyle = drawStyle;
    }
}
