/*
 * Corner size given as a percent of the shape's smaller side, with value equality on that percent.
 */
package unnamed;

public final class CornerSize implements SizeResolver {
    public float percent;

    @Override
    public final float toPx(long shapeSize, Density density) {
        // Example: percent 25 on a shape whose smaller dimension is 200 gives 25 / 100 * 200 = 50.
        return this.percent / 100.0f * PackedSize.minDimension(shapeSize);
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof CornerSize)) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // Float.hashCode.
        return Float.compare(this.percent, ((CornerSize) object).percent) == 0;
    }

    public int hashCode() {
        return Float.hashCode(this.percent);
    }

    public String toString() {
        return "CornerSize(size = " + this.percent + "%)";
    }
}
