package unnamed;

/** Stand-in for a pager screen's holder of its PagerState: the page shown, and a selection that moves to a page. */
public final class PagerHost {
    public final SetupPager state;

    public PagerHost(SetupPager state) {
        this.state = state;
    }

    /** A picked tab moves the pager to its page. */
    public void onSelected(int page) {
        state.scrollToPage(page);
    }
}
