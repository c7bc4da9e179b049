package unnamed;

/** Stand-in for the index read of an index list's scroll state as SliderCallback uses it. */
public final class GridStateHelpers {
    private GridStateHelpers() {
    }

    // The position's offset is a fraction of the items, e.g. 0.25 of 8 items is index 2.
    public static long currentIndex(ScrollListState state) {
        return Math.round(state.scrollPosition.offsetState.getFloatValue() * state.size());
    }
}
