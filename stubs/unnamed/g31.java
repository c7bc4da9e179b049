package unnamed;

/** Stand-in for Compose's LazyItemScopeImpl: the scope an item's content runs in; it holds no state here. */
public final class g31 {
}
