/*
 * Immutable value describing a selection handle: which handle it is, a packed long position, its
 * anchor and whether it is visible. Equality covers all four fields, and PackedOffset compares and
 * formats the position.
 */
package unnamed;

public final class SelectionHandleInfo {
    public final SelectionHandle handle;
    public final long position;
    public final HandleAnchor anchor;
    public final boolean visible;

    public SelectionHandleInfo(SelectionHandle handle, long position, HandleAnchor anchor, boolean visible) {
        this.handle = handle;
        this.position = position;
        this.anchor = anchor;
        this.visible = visible;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectionHandleInfo)) {
            return false;
        }
        SelectionHandleInfo selectionHandleInfo = (SelectionHandleInfo) obj;
        // position is compared through PackedOffset.isEqual, beside the format that
        // toString uses to format it.
        return this.handle == selectionHandleInfo.handle && PackedOffset.isEqual(this.position, selectionHandleInfo.position) && this.anchor == selectionHandleInfo.anchor && this.visible == selectionHandleInfo.visible;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in with multiplier 31. Prefs.mixHash combines the position with the
        // handle's hash times 31, then the anchor and the visible flag are each folded in after
        // another multiply by 31. Both handle and anchor must be non-null.
        return Boolean.hashCode(this.visible) + ((this.anchor.hashCode() + Prefs.mixHash(this.position, this.handle.hashCode() * 31, 31)) * 31);
    }

    @Override
    public final String toString() {
        return "SelectionHandleInfo(handle=" + this.handle + ", position=" + PackedOffset.format(this.position) + ", anchor=" + this.anchor + ", visible=" + this.visible + ")";
    }
}
