package unnamed;

/** Stand-in for androidx.compose.ui.ZIndexNode: the order its layout takes among its siblings (higher on top). */
public final class ZIndexNode extends NodeBase {
    public float zIndex;
}
