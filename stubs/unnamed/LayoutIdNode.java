package unnamed;

/** Stand-in for androidx.compose.ui.layout.LayoutIdModifier: the node that tags its layout with an id. */
public final class LayoutIdNode extends NodeBase {
    public Object layoutId;
}
