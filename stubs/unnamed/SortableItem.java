package unnamed;

/** Stand-in for the items that SortComparator's last kinds order by sort key (none last). */
public final class SortableItem {
    public Comparable sortKey;
}
