package unnamed;

/** Stand-in for Compose's RoundedCornerShape(size: Dp): a shape whose four corners have one radius (nothing is drawn here). */
public final class DpUnit implements Shape {
    public final float cornerRadius;

    private DpUnit(float cornerRadius) {
        this.cornerRadius = cornerRadius;
    }

    public static DpUnit of(float cornerRadius) {
        return new DpUnit(cornerRadius);
    }

    public static DpUnit roundedShape(float cornerRadius) {
        return new DpUnit(cornerRadius);
    }

    @Override
    public cy0 compute(long size, LayoutDirection layoutDirection, Density density) {
        return Shape.roundRect(size, density.toPx(cornerRadius));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DpUnit && Float.compare(((DpUnit) other).cornerRadius, cornerRadius) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(cornerRadius);
    }

    @Override
    public String toString() {
        return "RoundedCornerShape(" + DimensionUtils.format(cornerRadius) + ")";
    }
}
