package unnamed;

/** Stand-in for Compose's SpanStyle: the character styles a range of text takes (the ones the app sets are kept). */
public final class SpanStyleSpec {
    public final long color;
    public final long fontSize;
    public final FontWeights fontWeight;
    public final Object fontStyle;
    public final Object fontFamily;
    public final long background;
    public final TextDecorations textDecoration;
    /** What a text painter draws with: the colour as a foreground, the shadow, and no draw style (fill). */
    public final TextForeground foreground;
    public final TextShadow shadow;
    public final DrawStyle drawStyle = null;

    /** SpanStyle(color, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings, letterSpacing,
     *  baselineShift, textGeometricTransform, localeList, background, textDecoration, shadow), defaults per mask. */
    public SpanStyleSpec(long color, long fontSize, FontWeights fontWeight, Object fontStyle, Object fontSynthesis,
            Object fontFamily, String fontFeatureSettings, long letterSpacing, Object baselineShift,
            Object textGeometricTransform, Object localeList, long background, TextDecorations textDecoration,
            Object shadow, int mask) {
        this.color = (mask & 1) != 0 ? ColorValues.unspecified : color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontFamily = fontFamily;
        this.background = (mask & 0x800) != 0 ? ColorValues.unspecified : background;
        this.textDecoration = textDecoration;
        this.foreground = this.color == Color3.Unspecified ? UnspecifiedForeground.INSTANCE : solid(this.color);
        this.shadow = (TextShadow) shadow;
    }

    /** A solid colour as a text foreground: no brush, the colour's own alpha. */
    private static TextForeground solid(long color) {
        ColorForeground foreground = new ColorForeground();
        foreground.color = color;
        return foreground;
    }
}
