package unnamed;

/** Stand-in for androidx.compose.runtime's RememberObserverHolder: the slot table keeps a remembered observer wrapped in it. */
public final class Tag {
    public final RememberObserver value;

    public Tag(RememberObserver value) {
        this.value = value;
    }
}
