package unnamed;

/** Stand-in for Compose's TextStyle.copy(color, fontSize, fontWeight, ...) under the name StateUpdateLambda uses: a set mask bit keeps the style's own value; TextStyleSpec keeps no other attribute. */
public final class Color3Holder {
    private Color3Holder() {
    }

    public static TextStyleSpec copyWith(TextStyleSpec style, long color, long fontSize, FontWeights fontWeight, long letterSpacing,
            int textAlign, long lineHeight, int mask) {
        return TextStyleSpec.copy(style, color, fontSize, fontWeight, style.fontStyle, mask);
    }
}
