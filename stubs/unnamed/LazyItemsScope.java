package unnamed;

/** Stand-in for Compose's LazyListScope content: the item intervals a lazy list declares. */
public final class LazyItemsScope {
    public final LazyIntervalList<LazyInterval> intervals = new LazyIntervalList<>();

    /** The key of the item at index: its interval's key for it, or a default key made from the index. */
    public Object get(int index) {
        int[] local = new int[1];
        LazyInterval interval = intervals.intervalAt(index, local);
        if (interval.key != null) {
            return interval.key.invoke(local[0]);
        }
        return new DefaultKey(index);
    }

    /** getDefaultLazyLayoutKey: an item without a key of its own is keyed by its index, apart from any user key. */
    public static final class DefaultKey {
        public final int index;

        DefaultKey(int index) {
            this.index = index;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof DefaultKey && ((DefaultKey) other).index == index;
        }

        @Override
        public int hashCode() {
            return index;
        }
    }
}
