package unnamed;

/** Stand-in for Compose's LazyListScope content: the item intervals a lazy list declares. */
public final class LazyItemsScope {
    public final LazyIntervalList intervals = new LazyIntervalList();
}
