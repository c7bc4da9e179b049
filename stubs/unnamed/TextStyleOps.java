package unnamed;

/** Stand-in for Compose's TextStyle.copy(color, fontSize, fontWeight, ...): the mask's set bits keep the style's own value. */
public final class TextStyleOps {
    private TextStyleOps() {
    }

    public static ColorSet copy(ColorSet style, long color, long fontSize, FontWeights fontWeight, Object fontStyle, int mask) {
        // Bit 2 is fontSize and bit 4 fontWeight; colour is not kept on this style, since nothing draws.
        return new ColorSet((mask & 2) != 0 ? style.fontSize : fontSize, (mask & 4) != 0 ? style.fontWeight : fontWeight);
    }
}
