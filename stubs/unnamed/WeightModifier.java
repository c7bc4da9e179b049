package unnamed;

/** Stand-in for Compose's LayoutWeightElement: a Row or Column child's weight and whether it fills its share. */
public final class WeightModifier implements Holder {
    public final float weight;
    public final boolean fill;

    public WeightModifier(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof WeightModifier && ((WeightModifier) other).weight == weight
                && ((WeightModifier) other).fill == fill;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(weight) * 31 + Boolean.hashCode(fill);
    }
}
