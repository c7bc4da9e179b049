package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for androidx.compose.ui.layout.DefaultIntrinsicMeasurable. */
// Wraps a measurable so that a measure policy run for an intrinsic query gets, as each child's
// size, that child's intrinsic.
public final class IntrinsicRequest implements LayoutMeasurable {
    final LayoutMeasurable measurable;
    final IntrinsicMinMax minMax;
    final IntrinsicDimension dimension;

    // The last argument is the defaults mask of the original constructor; every caller passes 0.
    public IntrinsicRequest(LayoutMeasurable measurable, IntrinsicMinMax minMax, IntrinsicDimension dimension, int mask) {
        this.measurable = measurable;
        this.minMax = minMax;
        this.dimension = dimension;
    }

    @Override
    public Placeable measure(long constraints) {
        int width;
        int height;
        if (dimension == IntrinsicDimension.Width) {
            int maxHeight = Constraints.maxHeight(constraints);
            width = minMax == IntrinsicMinMax.Max ? measurable.getMaxIntrinsicWidth(maxHeight)
                    : measurable.getMinIntrinsicWidth(maxHeight);
            height = maxHeight == Constraints.Infinity ? 0 : maxHeight;
        } else {
            int maxWidth = Constraints.maxWidth(constraints);
            height = minMax == IntrinsicMinMax.Max ? measurable.getMaxIntrinsicHeight(maxWidth)
                    : measurable.getMinIntrinsicHeight(maxWidth);
            width = maxWidth == Constraints.Infinity ? 0 : maxWidth;
        }
        // Only the size is read; placing it does nothing.
        Placeable size = new Placeable() {
            @Override
            protected void placeAt(long position, float zIndex, Function1 layerBlock) {
            }
        };
        size.width = width;
        size.height = height;
        return size;
    }

    @Override
    public Object getParentData() {
        return measurable.getParentData();
    }

    @Override
    public int getMinIntrinsicWidth(int height) {
        return measurable.getMinIntrinsicWidth(height);
    }

    @Override
    public int getMaxIntrinsicWidth(int height) {
        return measurable.getMaxIntrinsicWidth(height);
    }

    @Override
    public int getMinIntrinsicHeight(int width) {
        return measurable.getMinIntrinsicHeight(width);
    }

    @Override
    public int getMaxIntrinsicHeight(int width) {
        return measurable.getMaxIntrinsicHeight(width);
    }
}
