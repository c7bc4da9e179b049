package unnamed;

/** Stand-in for kotlin's Pair as a placement list holds it: a Placeable and its offset (or offset block). */
public final class ItemPair {
    public final Object first;
    public final Object second;

    public ItemPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
