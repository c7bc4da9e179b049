package unnamed;

/** Stand-in for the Compose runtime's set of scopes handed to a RecycleBin: an insertion-ordered set of elements that can be trimmed or emptied. */
public final class ScopeSet implements ClearableBin {
    public final Entries set = new Entries();

    public boolean remove(Object element) {
        return set.remove(element);
    }

    @Override
    public void clear() {
        set.clear();
    }
}
