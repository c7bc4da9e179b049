/*
 * Turns four optional dp limits into packed pixel constraints, then uses them to bound one child's
 * measurement and its intrinsic sizes. Every method first calls resolveBounds. It then either
 * returns a fixed size taken straight from those bounds, or asks the measurable for a size and
 * clamps the answer into them. The reversed flag decides two things: in measure, whether the
 * incoming constraints or the configured limits win, and in the intrinsic methods, whether the
 * cross-axis size passed to the measurable is clamped first.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class ClampedRange extends NodeBase implements MeasuringNode {
    /**
     * Each field holds a dp value, and NaN means unset. Judging by the accessors read in measure,
     * minValue feeds the minimum width, startLimit the maximum width, maxValue the minimum height
     * and endLimit the maximum height.
     */
    public float minValue;
    public float maxValue;
    public float startLimit;
    public float endLimit;
    public boolean reversed;

    /**
     * If the bounds pin the height, their maximum height is returned. Otherwise the minimum
     * intrinsic height is asked for at offset, which is first clamped to the bounds' width range
     * unless reversed, and the answer is clamped to the bounds' height range.
     */
    public final int getScrollOffsetBackward(IntrinsicMeasureScope measureScope, LayoutMeasurable measurable, int offset) {
        long bounds = resolveBounds(measureScope);
        if (Constraints.hasFixedHeight(bounds)) {
            return Constraints.maxHeight(bounds);
        }
        return Constraints.constrainHeight(measurable.getMinIntrinsicHeight(!reversed ? Constraints.constrainWidth(offset, bounds) : offset), bounds);
    }

    // Converts the configured limits to pixel constraints; unset upper limits stay unbounded.
    public final long resolveBounds(IntrinsicMeasureScope measureScope) {
        boolean startLimitUnset = Float.isNaN(startLimit);
        int maxClamped = 0;
        int startIndex;
        // A negative rounded value is raised to 0. An unset limit becomes Integer.MAX_VALUE, which
        // leaves that axis open.
        if (!startLimitUnset) {
            startIndex = measureScope.roundToPx(startLimit);
            if (startIndex < 0) {
                startIndex = 0;
            }
        } else {
            startIndex = Integer.MAX_VALUE;
        }
        int endIndex;
        if (!Float.isNaN(endLimit)) {
            endIndex = measureScope.roundToPx(endLimit);
            if (endIndex < 0) {
                endIndex = 0;
            }
        } else {
            endIndex = Integer.MAX_VALUE;
        }
        int minIndex;
        if (!Float.isNaN(minValue)) {
            minIndex = measureScope.roundToPx(minValue);
            if (minIndex < 0) {
                minIndex = 0;
            }
            // The minimum may not pass the maximum: minValue 50 dp with startLimit 30 dp at
            // density 1 gives minIndex 30. A minimum left at MAX_VALUE, which needs startIndex to
            // be MAX_VALUE too, is reset to 0 so it stays finite.
            if (minIndex > startIndex) {
                minIndex = startIndex;
            }
            if (minIndex == Integer.MAX_VALUE) {
                minIndex = 0;
            }
        } else {
            minIndex = 0;
        }
        // maxClamped stays 0 when maxValue is NaN, or when clamping to endIndex leaves the value
        // at MAX_VALUE.
        if (!Float.isNaN(maxValue)) {
            int maxIndex = measureScope.roundToPx(maxValue);
            if (maxIndex < 0) {
                maxIndex = 0;
            }
            if (maxIndex > endIndex) {
                maxIndex = endIndex;
            }
            if (maxIndex != Integer.MAX_VALUE) {
                maxClamped = maxIndex;
            }
        }
        return Constraints.of(minIndex, startIndex, maxClamped, endIndex);
    }

    /**
     * Width counterpart of getScrollOffsetBackward: it returns the fixed maximum width, or else
     * the minimum intrinsic width at an offset that is clamped in height unless reversed.
     */
    public final int getScrollOffsetForward(IntrinsicMeasureScope measureScope, LayoutMeasurable measurable, int offset) {
        long bounds = resolveBounds(measureScope);
        if (Constraints.hasFixedWidth(bounds)) {
            return Constraints.maxWidth(bounds);
        }
        return Constraints.constrainWidth(measurable.getMinIntrinsicWidth(!reversed ? Constraints.constrainHeight(offset, bounds) : offset), bounds);
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, LayoutMeasurable measurable, long constraints) {
        long bounds = resolveBounds(measureScope);
        long range;
        // Reversed: the bounds are fitted into the incoming constraints, which win.
        if (reversed) {
            range = Constraints.constrain(constraints, bounds);
        } else {
            // Without reversal each side is chosen on its own. A set limit takes the bounds value
            // outright, while an unset one takes the incoming value clamped toward the bounds. For
            // example, with minValue unset, an incoming minimum width of 200 and a bounds maximum
            // width of 150, minW becomes 150.
            int minW;
            if (!Float.isNaN(minValue)) {
                minW = Constraints.minWidth(bounds);
            } else {
                minW = Constraints.minWidth(constraints);
                int maxW = Constraints.maxWidth(bounds);
                if (minW > maxW) {
                    minW = maxW;
                }
            }
            int minH;
            if (!Float.isNaN(startLimit)) {
                // minH carries the maximum width passed to Constraints.of. It comes from
                // startLimit's bound, or else the incoming maximum width is raised to at least the
                // bounds' minimum width.
                minH = Constraints.maxWidth(bounds);
            } else {
                minH = Constraints.maxWidth(constraints);
                int minBound = Constraints.minWidth(bounds);
                if (minH < minBound) {
                    minH = minBound;
                }
            }
            int maxH;
            if (!Float.isNaN(maxValue)) {
                // maxH is the minimum height passed to Constraints.of. It is taken from maxValue's
                // bound, or else the incoming minimum height is lowered to at most the bounds'
                // maximum height.
                maxH = Constraints.minHeight(bounds);
            } else {
                maxH = Constraints.minHeight(constraints);
                int maxHeightBound = Constraints.maxHeight(bounds);
                if (maxH > maxHeightBound) {
                    maxH = maxHeightBound;
                }
            }
            int maxWBound;
            if (!Float.isNaN(endLimit)) {
                // maxWBound is the maximum height. It comes from endLimit's bound, or else the
                // incoming maximum height is raised to at least the bounds' minimum height.
                maxWBound = Constraints.maxHeight(bounds);
            } else {
                maxWBound = Constraints.maxHeight(constraints);
                int minHeightBound = Constraints.minHeight(bounds);
                if (maxWBound < minHeightBound) {
                    maxWBound = minHeightBound;
                }
            }
            range = Constraints.of(minW, minH, maxH, maxWBound);
        }
        // The layout takes the child's measured size as its own size, and the lambda carries the
        // placeable so it can be placed later.
        Placeable placeable = measurable.measure(range);
        int width = placeable.width;
        int height = placeable.height;
        LayoutDrawLambda layoutDraw = new LayoutDrawLambda(6);
        layoutDraw.placeable = placeable;
        // The fence orders the placeable store before the lambda object is handed to layout.
        VarHandle.storeStoreFence();
        return measureScope.layout(width, height, EmptyMap.INSTANCE, layoutDraw);
    }

    /**
     * Same scheme as getScrollOffsetForward, but it asks for the maximum intrinsic width.
     */
    public final int getAnchorOffset(IntrinsicMeasureScope measureScope, LayoutMeasurable measurable, int offset) {
        long bounds = resolveBounds(measureScope);
        if (Constraints.hasFixedWidth(bounds)) {
            return Constraints.maxWidth(bounds);
        }
        return Constraints.constrainWidth(measurable.getMaxIntrinsicWidth(!reversed ? Constraints.constrainHeight(offset, bounds) : offset), bounds);
    }

    /**
     * Same scheme as getScrollOffsetBackward, but it asks for the maximum intrinsic height.
     */
    public final int getScrollOffsetFromEnd(IntrinsicMeasureScope measureScope, LayoutMeasurable measurable, int offset) {
        long bounds = resolveBounds(measureScope);
        if (Constraints.hasFixedHeight(bounds)) {
            return Constraints.maxHeight(bounds);
        }
        return Constraints.constrainHeight(measurable.getMaxIntrinsicHeight(!reversed ? Constraints.constrainWidth(offset, bounds) : offset), bounds);
    }
}
