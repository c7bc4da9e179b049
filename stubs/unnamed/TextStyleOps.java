package unnamed;

/** Stand-in for Compose's TextStyle.copy(color, fontSize, fontWeight, ...) on the typography's styles: TextStyleSpec.copy, kept under the typography's name. */
public final class TextStyleOps {
    private TextStyleOps() {
    }

    public static ColorSet copy(ColorSet style, long color, long fontSize, FontWeights fontWeight, Object fontStyle, int mask) {
        TextStyleSpec copy = TextStyleSpec.copy(style, color, fontSize, fontWeight, fontStyle, mask);
        return new ColorSet(copy.color, copy.fontSize, copy.fontWeight, copy.fontStyle);
    }
}
