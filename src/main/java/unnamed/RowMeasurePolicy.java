/*
 * Measures children and sizes the parent from them. Each of the four intrinsic queries returns the
 * largest matching intrinsic of any child, or 0 when there are no children. measure makes two
 * passes with the same constraints. The first measures children whose parent data is an enabled
 * RowParentData and remembers the size of the last one. The second measures every child still
 * unmeasured. Lookahead passes take the parent size from that remembered size. Normal passes take
 * the largest width and largest height, publish the size through stateHolder, and hand the
 * placeables to RowPlacementBlock.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class RowMeasurePolicy implements IntrinsicMeasurePolicy {
    /**
     * Must be assigned before any non-lookahead measure, which writes the packed layout size into
     * its holder. Lookahead passes leave it untouched.
     */
    public DelegatingProvider stateHolder;

    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureScope measureScope, List<? extends LayoutMeasurable> list, int i) {
        // Maximum of each child's max intrinsic height for the given width. For example, 10, 25,
        // 18 gives 25. An empty list leaves the value null and returns 0.
        Integer valueOf;
        if (list.isEmpty()) {
            valueOf = null;
        } else {
            valueOf = Integer.valueOf(list.get(0).getMaxIntrinsicHeight(i));
            int lastIndex = CollectionsKt.getLastIndex(list);
            // Skipped for a single child, whose own value is then the answer.
            if (1 <= lastIndex) {
                int i2 = 1;
                while (true) {
                    Integer valueOf2 = Integer.valueOf(list.get(i2).getMaxIntrinsicHeight(i));
                    if (valueOf2.compareTo(valueOf) > 0) {
                        valueOf = valueOf2;
                    }
                    if (i2 == lastIndex) {
                        break;
                    }
                    i2++;
                }
            }
        }
        if (valueOf != null) {
            return valueOf.intValue();
        }
        return 0;
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope measureScope, List<? extends LayoutMeasurable> list, int i) {
        // Same max-over-children scan as maxIntrinsicHeight, applied to max intrinsic widths for
        // the given height.
        Integer valueOf;
        if (list.isEmpty()) {
            valueOf = null;
        } else {
            valueOf = Integer.valueOf(list.get(0).getMaxIntrinsicWidth(i));
            int lastIndex = CollectionsKt.getLastIndex(list);
            if (1 <= lastIndex) {
                int i2 = 1;
                while (true) {
                    Integer valueOf2 = Integer.valueOf(list.get(i2).getMaxIntrinsicWidth(i));
                    if (valueOf2.compareTo(valueOf) > 0) {
                        valueOf = valueOf2;
                    }
                    if (i2 == lastIndex) {
                        break;
                    }
                    i2++;
                }
            }
        }
        if (valueOf != null) {
            return valueOf.intValue();
        }
        return 0;
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, List<? extends LayoutMeasurable> list, long j) {
        int i;
        int height;
        // Slots match list indices, so each placeable keeps its child's position for placement.
        Placeable[] placeable2Arr = new Placeable[list.size()];
        Iterator<? extends LayoutMeasurable> it = list.iterator();
        int i2 = 0;
        // Packed size of the most recently measured enabled child, with width in the high 32 bits
        // and height in the low 32. It stays 0 when no child is enabled, which gives a 0 by 0
        // lookahead size.
        long j2 = 0;
        while (true) {
            RowParentData rowParentData = null;
            if (!it.hasNext()) {
                break;
            }
            LayoutMeasurable next = it.next();
            Object parentData = next.getParentData();
            if (parentData instanceof RowParentData) {
                rowParentData = (RowParentData) parentData;
            }
            // Parent data that is missing, or is not a RowParentData, counts as not enabled, and
            // its slot is left for the second pass.
            if (rowParentData != null && ((Boolean) rowParentData.enabled.getValue()).booleanValue()) {
                Placeable measure = next.measure(j);
                // For example, width 100 and height 30 pack to (100 << 32) | 30. Masking the
                // height keeps its sign bit from spilling into the width half.
                j2 = (measure.height & 4294967295L) | ((long) measure.width << 32);
                placeable2Arr[i2] = measure;
            }
            i2++;
        }
        // The second pass fills only the slots that are still null, so no child is measured twice
        // within one call.
        Iterator<? extends LayoutMeasurable> it2 = list.iterator();
        int i3 = 0;
        while (true) {
            if (!it2.hasNext()) {
                break;
            }
            LayoutMeasurable next2 = it2.next();
            if (placeable2Arr[i3] == null) {
                Placeable measure2 = next2.measure(j);
                placeable2Arr[i3] = measure2;
            }
            i3++;
        }
        // Lookahead takes the width from the high half of j2, giving 100 for the packed value
        // above.
        if (measureScope.isLookahead()) {
            i = (int) (j2 >> 32);
        } else {
            Placeable placeable2 = null;
            // Finds the widest placeable. The strict less-than keeps the earliest of equal widths,
            // so widths 40, 90, 90 select index 1.
            if (!list.isEmpty()) {
                placeable2 = placeable2Arr[0];
                int lastIndex = placeable2Arr.length - 1;
                if (lastIndex != 0) {
                    int i4 = placeable2 != null ? placeable2.width : 0;
                    if (1 <= lastIndex) {
                        int i5 = 1;
                        while (true) {
                            Placeable placeable22 = placeable2Arr[i5];
                            int i6 = placeable22 != null ? placeable22.width : 0;
                            if (i4 < i6) {
                                placeable2 = placeable22;
                                i4 = i6;
                            }
                            if (i5 == lastIndex) {
                                break;
                            }
                            i5++;
                        }
                    }
                }
            }
            i = placeable2 != null ? placeable2.width : 0;
        }
        // Height is chosen apart from width. Widths 90, 40 with heights 20, 60 give a 90 by 60
        // size drawn from two different children.
        if (measureScope.isLookahead()) {
            height = (int) (j2 & 4294967295L);
        } else {
            Placeable placeable23 = null;
            if (!list.isEmpty()) {
                placeable23 = placeable2Arr[0];
                int lastIndex2 = placeable2Arr.length - 1;
                if (lastIndex2 != 0) {
                    int i7 = placeable23 != null ? placeable23.height : 0;
                    if (1 <= lastIndex2) {
                        int i8 = 1;
                        while (true) {
                            Placeable placeable24 = placeable2Arr[i8];
                            int i9 = placeable24 != null ? placeable24.height : 0;
                            if (i7 < i9) {
                                placeable23 = placeable24;
                                i7 = i9;
                            }
                            if (i8 == lastIndex2) {
                                break;
                            }
                            i8++;
                        }
                    }
                }
            }
            height = placeable23 != null ? placeable23.height : 0;
        }
        // Only the non-lookahead pass publishes its size, boxed as width << 32 | height.
        if (!measureScope.isLookahead()) {
            this.stateHolder.holder.setValue(IntSize.box(((long) i << 32) | (height & 4294967295L)));
        }
        // Both kinds of pass give RowPlacementBlock the full placeable array and the chosen size,
        // and no alignment lines are reported.
        return measureScope.layout(i, height, EmptyMap.INSTANCE, new RowPlacementBlock(placeable2Arr, this, i, height));
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicMeasureScope measureScope, List<? extends LayoutMeasurable> list, int i) {
        // Largest min intrinsic height of any child, or 0 when there are none.
        Integer valueOf;
        if (list.isEmpty()) {
            valueOf = null;
        } else {
            valueOf = Integer.valueOf(list.get(0).getMinIntrinsicHeight(i));
            int lastIndex = CollectionsKt.getLastIndex(list);
            if (1 <= lastIndex) {
                int i2 = 1;
                while (true) {
                    Integer valueOf2 = Integer.valueOf(list.get(i2).getMinIntrinsicHeight(i));
                    if (valueOf2.compareTo(valueOf) > 0) {
                        valueOf = valueOf2;
                    }
                    if (i2 == lastIndex) {
                        break;
                    }
                    i2++;
                }
            }
        }
        if (valueOf != null) {
            return valueOf.intValue();
        }
        return 0;
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope measureScope, List<? extends LayoutMeasurable> list, int i) {
        // Largest min intrinsic width of any child, or 0 when there are none.
        Integer valueOf;
        if (list.isEmpty()) {
            valueOf = null;
        } else {
            valueOf = Integer.valueOf(list.get(0).getMinIntrinsicWidth(i));
            int lastIndex = CollectionsKt.getLastIndex(list);
            if (1 <= lastIndex) {
                int i2 = 1;
                while (true) {
                    Integer valueOf2 = Integer.valueOf(list.get(i2).getMinIntrinsicWidth(i));
                    if (valueOf2.compareTo(valueOf) > 0) {
                        valueOf = valueOf2;
                    }
                    if (i2 == lastIndex) {
                        break;
                    }
                    i2++;
                }
            }
        }
        if (valueOf != null) {
            return valueOf.intValue();
        }
        return 0;
    }
}
