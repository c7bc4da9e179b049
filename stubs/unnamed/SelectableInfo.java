package unnamed;

/** Stand-in for Compose foundation's SelectableInfo as a selection adjustment reads it: one selectable's text layout and its anchors. */
public final class SelectableInfo {
    public final long selectableId;
    public final TextLayout layout;

    public SelectableInfo(long selectableId, TextLayout layout) {
        this.selectableId = selectableId;
        this.layout = layout;
    }

    /** anchorForOffset: where a selection end lands at offset in this selectable. */
    public SelectionAnchor select(int offset) {
        return new SelectionAnchor(offset, selectableId);
    }
}
