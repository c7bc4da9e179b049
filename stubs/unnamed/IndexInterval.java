package unnamed;

/** Stand-in for Compose's LazyLayoutBeyondBoundsInfo.Interval: item indices start..end, both included. */
public final class IndexInterval {
    public final int start;
    public final int end;

    public IndexInterval(int start, int end) {
        this.start = start;
        this.end = end;
    }
}
