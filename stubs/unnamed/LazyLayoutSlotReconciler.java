package unnamed;

/** Stand-in for the window of item slots a lazy layout has laid out, as SliderCallback shifts it: the first index it holds and how many. */
public final class LazyLayoutSlotReconciler {
    public long first;
    public final int count;

    public LazyLayoutSlotReconciler(long first, int count) {
        this.first = first;
        this.count = count;
    }

    // Slots move by shift positions, so the first index moves the other way; a shift past every
    // slot held leaves nothing to reuse (null), and a fresh layout is needed.
    public LazyLayoutSlotReconciler normalizeInPlace(int shift) {
        if (Math.abs(shift) >= count) {
            return null;
        }
        first -= shift;
        return this;
    }
}
