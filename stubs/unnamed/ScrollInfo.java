package unnamed;

/** Stand-in for a pager's ScrollableState.isScrollInProgress: true while a scroll runs, a state its readers follow. */
public final class ScrollInfo {
    final SnapshotState scrolling = new SnapshotState(Boolean.FALSE);

    public boolean isScrolling() {
        return (Boolean) scrolling.getValue();
    }
}
