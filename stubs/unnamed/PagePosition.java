package unnamed;

/** Stand-in for Compose foundation's PagerScrollPosition: the current page, as a state its readers follow. */
public final class PagePosition {
    public final IntState current;

    public PagePosition(int page) {
        this.current = new IntState(page);
    }
}
