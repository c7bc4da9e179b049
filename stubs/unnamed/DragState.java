package unnamed;

import kotlin.Unit;

/**
 * Stand-in for a pager's state as a drag moves it page by page: the current page (pageState), the
 * scroll not yet turned into pages, an anchor page that moves along, and the offset within a page.
 */
public final class DragState {
    public final SnapshotState pageState;
    public final SnapshotState settledSignal = new SnapshotState(Unit.INSTANCE);
    public float pendingScroll;
    public boolean dragging;
    public boolean reversed;
    public Page anchor;
    public Scroller scroller;
    public float offset;

    public DragState(Page page) {
        this.pageState = new SnapshotState(page);
    }

    public Page currentPage() {
        return (Page) pageState.getValue();
    }

    public boolean canScrollForward() {
        return currentPage().pageAt(1, !reversed) != null;
    }

    public boolean canScrollBackward() {
        return currentPage().pageAt(1, reversed) != null;
    }

    /** Moves to page; the direction it was reached in becomes the list's direction. */
    public void applyPage(Page page, boolean reversed, boolean notify) {
        this.reversed = reversed;
        pageState.setValue(page);
    }

    /** The offset within page after a move by delta pixels. */
    public void adjustOffset(float delta, Page page) {
        offset = page == currentPage() ? offset + delta : delta;
    }
}
