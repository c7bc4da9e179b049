package unnamed;

import java.util.Comparator;

/** Stand-in for the holder of Compose's LayoutNode depth comparator, whose body is SortComparator kind 7: shallower nodes first, ties by hash code. */
public final class NodeComparator implements Comparator<Object> {
    public static final NodeComparator INSTANCE = new NodeComparator();
    private static final SortComparator BY_DEPTH = new SortComparator(7);

    @Override
    public int compare(Object a, Object b) {
        return BY_DEPTH.compare(a, b);
    }
}
