package unnamed;

/** Stand-in for the entries that SortComparator kinds 9 to 12 order by index (a sound mode's choices among them). */
public abstract class IndexedEntry {
    public final int index;

    protected IndexedEntry(int index) {
        this.index = index;
    }
}
