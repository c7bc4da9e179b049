/*
 * Makes a layout node size its child to the child's intrinsic height. A mode of Sizing.Min uses
 * the minimum intrinsic height; any other mode, null included, uses the maximum. Both
 * intrinsic-height callbacks return that value, and measureConstraints turns it into constraints
 * for the given maximum width.
 */
package unnamed;

public final class kx0 extends IntrinsicSizeNode {
    /**
     * This value is reported by enforcesIntrinsicSize.
     */
    public boolean enforceIntrinsic;
    public Sizing mode;

    public kx0(int flags) {
        super(flags);
    }

    @Override
    public final boolean enforcesIntrinsicSize() {
        return this.enforceIntrinsic;
    }

    @Override
    public final int B(IntrinsicMeasureScope scope, LayoutMeasurable measurable, int height) {
        int result;
        if (this.mode == Sizing.Min) {
            result = measurable.getMinIntrinsicHeight(height);
        } else {
            result = measurable.getMaxIntrinsicHeight(height);
        }

        return result;
    }

    @Override
    public final int n(IntrinsicMeasureScope scope, LayoutMeasurable measurable, int height) {
        int result;
        if (this.mode == Sizing.Min) {
            result = measurable.getMinIntrinsicHeight(height);
        } else {
            result = measurable.getMaxIntrinsicHeight(height);
        }

        return result;
    }

    @Override
    public final long measureConstraints(LayoutMeasurable measurable, long constraints) {
        int height;
        if (this.mode == Sizing.Min) {
            height = measurable.getMinIntrinsicHeight(Constraints.maxWidth(constraints));
        } else {
            height = measurable.getMaxIntrinsicHeight(Constraints.maxWidth(constraints));
        }

        // A negative intrinsic height is clamped to 0 before packing.
        if (height < 0) {
            height = 0;
        }

        if (height < 0) {
            EasingCurve.throwIllegalArgument("height must be >= 0");
        }

        // Passes 0 and Integer.MAX_VALUE as the first pair of arguments and the clamped height as
        // both of the last two.
        return Constraints.pack(0, Integer.MAX_VALUE, height, height);
    }
}
