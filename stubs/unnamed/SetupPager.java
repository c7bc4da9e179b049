package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for Compose foundation's PagerState as SetupScreenKt names it: the page shown
 * (position) and whether a scroll is running (scroll). Nothing is drawn here, so a scroll moves
 * to its page at once; an animated one reports itself scrolling while it runs.
 */
public final class SetupPager {
    public final PagePosition position;
    public final ScrollInfo scroll = new ScrollInfo();
    private final Function0 pageCount;

    public SetupPager(int initialPage, Function0 pageCount) {
        this.position = new PagePosition(initialPage);
        this.pageCount = pageCount;
    }

    public int getPageCount() {
        return ((Number) pageCount.invoke()).intValue();
    }

    public int getCurrentPage() {
        return position.current.getIntValue();
    }

    /** Jumps to page, kept within the pages there are. */
    public void scrollToPage(int page) {
        position.current.setIntValue(Math.max(0, Math.min(page, getPageCount() - 1)));
    }

    public void animateScrollToPage(int page) {
        scroll.scrolling.setValue(Boolean.TRUE);
        try {
            scrollToPage(page);
        } finally {
            scroll.scrolling.setValue(Boolean.FALSE);
        }
    }

    /** The page shown, as a pager host reads it. */
    public int currentIndex() {
        return getCurrentPage();
    }

    /** getPageCount as the pager-state saver reads it. */
    public int pageCount() {
        return getPageCount();
    }

    /** How far the shown page is scrolled off its place; a scroll here lands on its page at once, so always 0. */
    public float getCurrentPageOffsetFraction() {
        return 0f;
    }
}
