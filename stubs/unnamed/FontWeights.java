package unnamed;

/** Stand-in for Compose's FontWeight and the named weights callers use. */
public final class FontWeights implements FontWeightSpec {
    public static final FontWeights normal = new FontWeights(400);
    public static final FontWeights medium = new FontWeights(500);
    public static final FontWeights semiBold = new FontWeights(600);
    public static final FontWeights bold = new FontWeights(700);

    public final int weight;

    /**
     * Takes any int; Compose's FontWeight rejects weights outside 1 to 1000.
     */
    public FontWeights(int weight) {
        this.weight = weight;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FontWeights && ((FontWeights) other).weight == weight;
    }

    @Override
    public int hashCode() {
        return weight;
    }
}
