package unnamed;

/** Stand-in for Compose's TextPreparedSelectionState: the x a run of up/down moves keeps to (null when none). */
public final class SelectionCache {
    public Float cachedX;
}
