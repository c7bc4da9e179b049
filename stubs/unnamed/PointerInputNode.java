package unnamed;

/** Stand-in for androidx.compose.ui.node.PointerInputModifierNode: a modifier node that receives pointer events. */
public interface PointerInputNode {
    /** size is the node's layout size packed as IntSize (width high, height low). */
    void onPointerEvent(PointerEventData event, PointerPass pass, long size);
}
