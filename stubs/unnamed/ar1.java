package unnamed;

/** Stand-in for Compose's LazyListIntervalContent: the list's items as intervals (c). */
public final class ar1 {
    public u7 c = new u7();
}
