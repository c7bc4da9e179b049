package unnamed;

import java.util.Comparator;

/** Stand-in for Compose's LayoutNode depth comparator: shallower nodes first, ties broken by identity hash. */
public final class NodeComparator implements Comparator<Object> {
    public static final NodeComparator INSTANCE = new NodeComparator();

    @Override
    public int compare(Object a, Object b) {
        int byDepth = Integer.compare(depth((LayoutNode) a), depth((LayoutNode) b));
        return byDepth != 0 ? byDepth : Integer.compare(System.identityHashCode(a), System.identityHashCode(b));
    }

    private static int depth(LayoutNode node) {
        int depth = 0;
        for (LayoutNode p = node.parent; p != null; p = p.parent) {
            depth++;
        }
        return depth;
    }
}
