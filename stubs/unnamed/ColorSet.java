package unnamed;

/** Stand-in for Compose's TextStyle as the UI kit's typography hands it out: size and weight only, since nothing draws. */
public final class ColorSet {
    public final long fontSize;
    public final FontWeights fontWeight;

    public ColorSet(long fontSize, FontWeights fontWeight) {
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
    }
}
