package unnamed;

/**
 * Stand-in for Compose's LazyLayoutPinnableItem: a lazy-list item that stays composed while
 * anyone holds a pin on it, and passes its pin on to the item that contains it.
 */
public final class PinnableItem {
    public Object key;
    public int index;
    public PinnedItemList pinnedList;
    // The enclosing pinnable item, or null at the top.
    public MutableState parentState;
    public int pinCount;
    // The pin this item holds on its parent while it is pinned itself.
    public PinnableItem parentHandle;

    /** The first pin lists the item as pinned and pins its parent. */
    public void pin() {
        if (pinCount == 0) {
            pinnedList.items.add(this);
            PinnableItem parent = (PinnableItem) parentState.getValue();
            if (parent != null) {
                parent.pin();
            }
            parentHandle = parent;
        }
        pinCount++;
    }

    /** The last release unlists the item and releases its parent. */
    public void release() {
        if (pinCount <= 0) {
            throw new IllegalStateException("Release should only be called once");
        }
        pinCount--;
        if (pinCount == 0) {
            pinnedList.items.remove(this);
            if (parentHandle != null) {
                parentHandle.release();
            }
            parentHandle = null;
        }
    }

    /** pin as the focusable node's pinning (DisposableSession) names it. */
    public void open() {
        pin();
    }

    /** release as the focusable node's pinning (DisposableSession) names it. */
    public void close() {
        release();
    }

    /** An item leaving the composition drops every pin still held on it. */
    public void onDisposed() {
        while (pinCount > 0) {
            release();
        }
    }
}
