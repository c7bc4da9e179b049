package unnamed;

/** Stand-in for the four-float value R8 moved into MutationPolicy as UNSET_COLOR_FILTER_SET, where NaN marks each part unset. */
public final class ColorFilterSet {
    public final float first;
    public final float second;
    public final float third;
    public final float fourth;

    public ColorFilterSet(float first, float second, float third, float fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
