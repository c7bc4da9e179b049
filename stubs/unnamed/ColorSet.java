package unnamed;

/**
 * Stand-in for Compose's TextStyle as the UI kit's typography hands it out, under the name its callers use;
 * TextStyleSpec holds it all (the typography sets only size and weight).
 */
public final class ColorSet extends TextStyleSpec {
    public ColorSet(long fontSize, FontWeights fontWeight) {
        this(ColorValues.unspecified, fontSize, fontWeight, null);
    }

    public ColorSet(long color, long fontSize, FontWeights fontWeight, Object fontStyle) {
        super(color, fontSize, fontWeight, fontStyle);
    }
}
