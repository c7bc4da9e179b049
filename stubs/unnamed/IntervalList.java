package unnamed;

/** Stand-in for Compose's LazyLayoutBeyondBoundsInfo: the index intervals kept composed beyond the visible items. */
public final class IntervalList {
    public final NodeVector intervals = new NodeVector(new Object[16]);
}
