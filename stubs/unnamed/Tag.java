package unnamed;

/** Stand-in for androidx.compose.runtime's RememberObserverHolder: the slot table keeps a remembered observer wrapped in it. */
public final class Tag {
    public final RememberObserver value;

    public Tag(RememberObserver value) {
        this.value = value;
    }

    /** The slot index the observer was remembered after; -1 when not known. */
    public int after = -1;

    public Tag(RememberObserver value, int after) {
        this(value);
        this.after = after;
    }
}
