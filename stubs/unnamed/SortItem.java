package unnamed;

/** Stand-in for the element type a SortKeyComparator sorts: each carries the key its selector reads. */
public class SortItem {
    public Object sortKey;
}
