package unnamed;

/** Stand-in for Compose's TextStyle resolveDefaults: fills what a style leaves unset with the values text is measured with. */
public final class TextStyleResolver {
    // Compose's default text size.
    static final long DEFAULT_FONT_SIZE = TextUnits.sp(14);

    private TextStyleResolver() {
    }

    /** direction would pick the text direction, which TextStyleSpec does not keep. */
    public static TextStyleSpec resolve(TextStyleSpec style, x11 direction) {
        long color = style.color == ColorValues.unspecified ? ColorValues.defaultColor : style.color;
        long fontSize = (style.fontSize & 0xff00000000L) == 0L ? DEFAULT_FONT_SIZE : style.fontSize;
        FontWeights weight = style.fontWeight != null ? style.fontWeight : FontWeights.normal;
        return new TextStyleSpec(color, fontSize, weight, style.fontStyle);
    }
}
