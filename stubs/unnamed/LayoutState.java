package unnamed;

/** Stand-in for androidx.compose.ui.node.LayoutNode.LayoutState: which pass a layout node is in. */
public enum LayoutState {
    Measuring,
    LookaheadMeasuring,
    LayingOut,
    LookaheadLayingOut,
    Idle
}
