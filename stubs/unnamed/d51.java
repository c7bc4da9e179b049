package unnamed;

import java.util.Collections;
import java.util.List;

/** Stand-in for Compose's LazyListState: where the list is scrolled (e) and what its last layout showed (g()). */
public final class d51 {
    public final ScrollPosition e = new ScrollPosition();
    private LayoutInfo layoutInfo = new LayoutInfo(Collections.emptyList());

    /** The last layout's info. */
    public LayoutInfo g() {
        return layoutInfo;
    }

    /** LazyListScrollPosition: the first visible item's index (b) and scroll offset (c), and the index range kept near it (e). */
    public static final class ScrollPosition {
        public final ds1 b = new ds1(0);
        public final ds1 c = new ds1(0);
        public final State e = new SnapshotState(new kotlin.ranges.IntRange(0, 0));
    }

    /** LazyListLayoutInfo: the items the last layout showed (k, a51 each). */
    public static final class LayoutInfo {
        public final List k;

        public LayoutInfo(List visibleItems) {
            this.k = visibleItems;
        }
    }
}
