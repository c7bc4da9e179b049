package unnamed;

/** Stand-in for a Compose node that the bounds orders sort (SortComparator kinds 1 and 3): its bounds. */
public interface BoundedNode {
    ColorFilterSet bounds();
}
