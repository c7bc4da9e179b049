package unnamed;

/** Stand-in for the per-thread count of derived-state calculations running inside one another (an IntRef that derivedStateOf keeps). */
public final class EntryOwner {
    // How deep the calculation now running is nested; a read records its depth relative to its own state's.
    public int level;
}
