package unnamed;

/** Stand-in for Compose's LazyListState as the lazy item provider reads it: the items pinned to stay composed. */
public class Context2 {
    public PinnedItemList bounds = new PinnedItemList();
}
