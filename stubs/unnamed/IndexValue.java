package unnamed;

/** Stand-in for an item index passed to a lazy list's per-item callbacks. */
public final class IndexValue {
    public final int value;

    public IndexValue(int value) {
        this.value = value;
    }
}
