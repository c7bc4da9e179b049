package unnamed;

/** Stand-in for Compose foundation's Selection.AnchorInfo: one end of a selection, an offset in one selectable. */
public final class SelectionAnchor {
    public final int offset;
    public final long selectableId;

    public SelectionAnchor(int offset, long selectableId) {
        this.offset = offset;
        this.selectableId = selectableId;
    }
}
