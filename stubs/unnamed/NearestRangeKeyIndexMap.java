package unnamed;

/**
 * Stand-in for Compose's NearestRangeKeyIndexMap, made from the range kept near the scroll position
 * and the items; nothing here asks it for an index.
 */
public final class NearestRangeKeyIndexMap {
    public NearestRangeKeyIndexMap(kotlin.ranges.IntRange range, v41 items) {
    }
}
