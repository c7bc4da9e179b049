package unnamed;

/** Stand-in for Compose's LazyListItemProviderImpl: the list's state (a), items (b), item scope (c) and key-to-index map (d). */
public final class w41 {
    public d51 a;
    public v41 b;
    public g31 c;
    public NearestRangeKeyIndexMap d;
}
