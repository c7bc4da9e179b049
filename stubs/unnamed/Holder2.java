package unnamed;

/** Stand-in for the items that SortComparator kinds 5 and 6 order by their order. */
public final class Holder2 {
    public int order;
}
