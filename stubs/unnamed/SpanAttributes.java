package unnamed;

/**
 * Stand-in for Compose's SpanStyle under the field names TextStyles.merge reads, in its constructor's
 * order (fg is the font size and fontSize the letter spacing as TextUnits, fontFamily the font feature
 * settings, lineHeight the background colour, platform the platform style).
 */
public final class SpanAttributes {
    public final ForegroundStyle foreground;
    public final long fg;
    public final FontWeightSpec weight;
    public final FontStyleSpec fontStyle;
    public final FontSynthesisSpec synthesis;
    public final FontFamilySpec family;
    public final String fontFamily;
    public final long fontSize;
    public final BaselineShiftSpec baseline;
    public final GeometricTransform transform;
    public final LocaleSet locales;
    public final long lineHeight;
    public final DecorationSpec decoration;
    public final ShadowSpec shadow;
    public final DeviceUtilsKt platform;

    public SpanAttributes(ForegroundStyle foreground, long fg, FontWeightSpec weight, FontStyleSpec fontStyle,
            FontSynthesisSpec synthesis, FontFamilySpec family, String fontFamily, long fontSize, BaselineShiftSpec baseline,
            GeometricTransform transform, LocaleSet locales, long lineHeight, DecorationSpec decoration, ShadowSpec shadow,
            DeviceUtilsKt platform) {
        this.foreground = foreground;
        this.fg = fg;
        this.weight = weight;
        this.fontStyle = fontStyle;
        this.synthesis = synthesis;
        this.family = family;
        this.fontFamily = fontFamily;
        this.fontSize = fontSize;
        this.baseline = baseline;
        this.transform = transform;
        this.locales = locales;
        this.lineHeight = lineHeight;
        this.decoration = decoration;
        this.shadow = shadow;
        this.platform = platform;
    }
}
