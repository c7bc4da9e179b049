package unnamed;

/** Stand-in for the UI kit's text styles (the ones the app reads). */
public final class Typography {
    public static final Typography DEFAULT = new Typography();

    public TextStyleSpec body() {
        return new TextStyleSpec(ColorValues.unspecified, TextUnits.sp(16), FontWeights.normal, null);
    }

    public TextStyleSpec label() {
        return new TextStyleSpec(ColorValues.unspecified, TextUnits.sp(14), FontWeights.medium, null);
    }
}
