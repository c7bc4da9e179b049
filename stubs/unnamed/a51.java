package unnamed;

/** Stand-in for Compose's LazyListItemInfo: a shown item's key (g) and its size along the list (k). */
public final class a51 {
    public final Object g;
    public final int k;

    public a51(Object key, int size) {
        this.g = key;
        this.k = size;
    }
}
