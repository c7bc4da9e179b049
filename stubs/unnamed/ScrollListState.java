package unnamed;

/** Stand-in for the index-based list/picker scroll state that SliderCallback scrolls, with the members it reads and writes under the names it uses. */
public final class ScrollListState {
    public final int itemCount;
    // The fraction of a step not yet taken, carried to the next delta.
    public float mainAxisItemSpacing;
    // The highest and lowest index.
    public long upperBound;
    public long lowerBound;
    // The whole steps the last delta moved.
    public float pendingDelta;
    // Whether the last move went forward, and whether backward.
    public final SnapshotState chainMonitor$delegate = new SnapshotState(false);
    public final SnapshotState recompositionTracker$delegate = new SnapshotState(false);
    // The laid-out slot window (LazyLayoutSlotReconciler), and a second one kept in step with it; null for none.
    public final SnapshotState overflowTracker$delegate = new SnapshotState(null);
    public LazyLayoutSlotReconciler priorityOverrides;
    public Object currentMode;
    public final Trigger measurementTrigger = new Trigger();
    public final NodeRef scrollPosition = new NodeRef(this);
    // The layout to remeasure after the position moved (a LayoutRequester), null before the first layout.
    public final SnapshotState highPriorityBridges = new SnapshotState(null);
    public Object currentState;

    public ScrollListState(int itemCount, long firstIndex, long lastIndex) {
        this.itemCount = itemCount;
        this.lowerBound = firstIndex;
        this.upperBound = lastIndex;
    }

    public int size() {
        return itemCount;
    }

    // The shifted window becomes the laid-out one and the position follows its first index.
    public void despatchRelocations(LazyLayoutSlotReconciler slots, Object mode, boolean scrolled) {
        overflowTracker$delegate.setValue(slots);
        scrollPosition.offsetState.setFloatValue(itemCount != 0 ? (float) slots.first / itemCount : 0f);
    }

    /** A state whose every write is a change (Compose's neverEqualPolicy), so its readers remeasure each time. */
    public static final class Trigger implements th1 {
        private final SnapshotState writes = new SnapshotState(0);
        private int count;
        private Object value;

        @Override
        public Object getValue() {
            writes.getValue();
            return value;
        }

        @Override
        public void setValue(Object value) {
            this.value = value;
            writes.setValue(++count);
        }
    }
}
