package unnamed;

/** Stand-in for Compose's LayoutNode as the focus and depth orders see it (LayoutNode extends it): its depth, parent and place order. */
public abstract class TreeNode {
    /** 0 for a root; a child's depth is its parent's plus one, set when it is attached. */
    public int depth;

    public abstract TreeNode parent();

    /** Its place among its parent's children. */
    public abstract int order();
}
