/*
 * Lays out children so that every intrinsic query returns the largest answer among them, or 0 with
 * no children. measure measures each child with the incoming constraints and reports a box as wide
 * as the widest child and as tall as the tallest. The measured size is written to
 * stateHolder.state. measuredOnce makes lookahead passes win: once a lookahead measure has run,
 * ordinary passes stop writing the size. Placement of the measured children is handed to a
 * PlacementBlock.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;

// Sizes the layout to its largest child and publishes that size to the state holder.
public final class MaxSizeMeasurePolicy implements IntrinsicMeasurePolicy {
    public StateHolder2 stateHolder;
    /**
     * Set on the first lookahead measure and never cleared in this class. Until then, ordinary
     * measure passes publish the size themselves.
     */
    public boolean measuredOnce;

    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureScope scope,
                                        List list,
                                        int i) {
        // An empty child list returns 0 without reading any element.
        if (list.isEmpty()) {
            return 0;
        }
        Integer maxIntrinsicHeight = Integer.valueOf(((LayoutMeasurable) list.get(0)).getMaxIntrinsicHeight(i));
        // Seeds the maximum with child 0 and then scans indices 1 through lastIndex. With a single
        // child, the scan is skipped.
        int lastIndex = CollectionsKt.getLastIndex(list);
        if (1 <= lastIndex) {
            // The loop has no condition; it exits through the index == lastIndex check after the
            // last child.
            for (int index = 1; ; index++) {
                Integer maxIntrinsicHeight2 = Integer.valueOf(((LayoutMeasurable) list.get(index)).getMaxIntrinsicHeight(i));
                // Only a strictly larger value replaces the current maximum, so ties keep the
                // earlier child's value.
                if (maxIntrinsicHeight2.compareTo(maxIntrinsicHeight) > 0) {
                    maxIntrinsicHeight = maxIntrinsicHeight2;
                }
                if (index == lastIndex) {
                    break;
                }
            }
        }
        return maxIntrinsicHeight.intValue();
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope scope,
                                       List list,
                                       int i) {
        if (list.isEmpty()) {
            return 0;
        }
        Integer maxIntrinsicWidth = Integer.valueOf(((LayoutMeasurable) list.get(0)).getMaxIntrinsicWidth(i));
        int lastIndex = CollectionsKt.getLastIndex(list);
        if (1 <= lastIndex) {
            for (int index = 1; ; index++) {
                Integer maxIntrinsicWidth2 = Integer.valueOf(((LayoutMeasurable) list.get(index)).getMaxIntrinsicWidth(i));
                if (maxIntrinsicWidth2.compareTo(maxIntrinsicWidth) > 0) {
                    maxIntrinsicWidth = maxIntrinsicWidth2;
                }
                if (index == lastIndex) {
                    break;
                }
            }
        }
        return maxIntrinsicWidth.intValue();
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope,
                                         List list,
                                         long j) {
        StateHolder2 stateHolder = this.stateHolder;
        ArrayList arrayList = new ArrayList(list.size());
        int size = list.size();
        int width = 0;
        int height = 0;
        for (int i3 = 0; i3 < size; i3++) {
            // Each child gets the parent's constraints j unchanged. For example, children of
            // 100x40 and 60x80 give a 100x80 layout.
            Placeable measure = ((LayoutMeasurable) list.get(i3)).measure(j);
            width = Math.max(width, measure.width);
            height = Math.max(height, measure.height);
            arrayList.add(measure);
        }
        // Size is packed as width in the high and height in the low 32 bits
        if (measureScope.isLookingAhead()) {
            this.measuredOnce = true;
            // For width 100 and height 80, the packed value is (100L << 32) | 80. Masking the
            // height keeps a negative int from spilling into the high 32 bits.
            stateHolder.state.setValue(IntSize.box(height & 0xffffffffL | (long) width << 32));
        } else if (!this.measuredOnce) {
            // Reached only for non-lookahead passes before any lookahead pass has run, so this
            // pass writes the size itself.
            stateHolder.state.setValue(IntSize.box(height & 0xffffffffL | (long) width << 32));
        }
        PlacementBlock placementBlock = new PlacementBlock(arrayList, 2);
        return measureScope.layout(width, height, EmptyMap.INSTANCE, placementBlock);
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicMeasureScope scope,
                                        List list,
                                        int i) {
        if (list.isEmpty()) {
            return 0;
        }
        // Like the other three intrinsic methods, this keeps the largest child value, not the
        // smallest.
        Integer minIntrinsicHeight = Integer.valueOf(((LayoutMeasurable) list.get(0)).getMinIntrinsicHeight(i));
        int lastIndex = CollectionsKt.getLastIndex(list);
        if (1 <= lastIndex) {
            for (int index = 1; ; index++) {
                Integer minIntrinsicHeight2 = Integer.valueOf(((LayoutMeasurable) list.get(index)).getMinIntrinsicHeight(i));
                if (minIntrinsicHeight2.compareTo(minIntrinsicHeight) > 0) {
                    minIntrinsicHeight = minIntrinsicHeight2;
                }
                if (index == lastIndex) {
                    break;
                }
            }
        }
        return minIntrinsicHeight.intValue();
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope scope,
                                       List list,
                                       int i) {
        if (list.isEmpty()) {
            return 0;
        }
        // Again takes the largest child minimum width, so the layout's minimum width is that of
        // its widest-minimum child.
        Integer minIntrinsicWidth = Integer.valueOf(((LayoutMeasurable) list.get(0)).getMinIntrinsicWidth(i));
        int lastIndex = CollectionsKt.getLastIndex(list);
        if (1 <= lastIndex) {
            for (int index = 1; ; index++) {
                Integer minIntrinsicWidth2 = Integer.valueOf(((LayoutMeasurable) list.get(index)).getMinIntrinsicWidth(i));
                if (minIntrinsicWidth2.compareTo(minIntrinsicWidth) > 0) {
                    minIntrinsicWidth = minIntrinsicWidth2;
                }
                if (index == lastIndex) {
                    break;
                }
            }
        }
        return minIntrinsicWidth.intValue();
    }
}
