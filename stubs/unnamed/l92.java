package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for androidx.compose.ui.semantics.SemanticsNode: one node of the semantics tree. */
// Its layout node (c), its own configuration (k()), its bounds in the root (g()), its parent (l())
// and its children.
public final class l92 {
    public final LayoutNode c;
    private final NodeConfig config;
    private final Bounds boundsInRoot;
    private final l92 parent;
    private final List<l92> children = new ArrayList<>();

    public l92(LayoutNode layoutNode, NodeConfig config, Bounds boundsInRoot, l92 parent) {
        this.c = layoutNode;
        this.config = config;
        this.boundsInRoot = boundsInRoot;
        this.parent = parent;
        if (parent != null) {
            parent.children.add(this);
        }
    }

    public NodeConfig k() {
        return config;
    }

    public Bounds g() {
        return boundsInRoot;
    }

    public l92 l() {
        return parent;
    }

    // getChildren with its defaults mask: every child, in the order they were added.
    public static List<l92> j(int defaultsMask, l92 node) {
        return new ArrayList<>(node.children);
    }
}
