package unnamed;

/** Stand-in for Compose's TextStyle: colour, size, weight and style of a text (the others are not kept). ColorSet and TextStyle are the names the UI kit's typography and a text painter give it; TextSizeCalculator holds it as a TextStyleHolder. */
public class TextStyleSpec implements TextStyleHolder {
    public static final TextStyleSpec DEFAULT = new TextStyleSpec(ColorValues.unspecified, 0L, null, null);
    public final long color;
    public final long fontSize;
    public final FontWeights fontWeight;
    public final Object fontStyle;

    public TextStyleSpec(long color, long fontSize, FontWeights fontWeight, Object fontStyle) {
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
    }

    /** style.copy(color, fontSize, fontWeight, fontStyle): a set mask bit keeps the style's own value. */
    public static TextStyleSpec copy(TextStyleSpec style, long color, long fontSize, FontWeights fontWeight, Object fontStyle, int mask) {
        return new TextStyleSpec((mask & 1) != 0 ? style.color : color, (mask & 2) != 0 ? style.fontSize : fontSize,
                (mask & 4) != 0 ? style.fontWeight : fontWeight, (mask & 8) != 0 ? style.fontStyle : fontStyle);
    }
}
