package unnamed;

/** Stand-in for the pair that SortComparator kind 4 orders by its bounds (value, a ColorFilterSet). */
public final class BoundsEntry {
    public Object value;
}
