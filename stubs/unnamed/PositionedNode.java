package unnamed;

/** Stand-in for androidx.compose.ui.node.GlobalPositionAwareModifierNode: told where its layout was placed. */
public abstract class PositionedNode extends NodeBase {
    // Global-position-aware nodes carry kind bit 256.
    {
        kindSet |= 256;
    }

    /** Called with the layout's coordinates once it is measured, placed and idle. */
    public abstract void onPositioned(LayoutNode coordinates);
}
