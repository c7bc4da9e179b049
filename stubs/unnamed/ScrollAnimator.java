package unnamed;

/** Stand-in for the scrollable's animated scroll: its logic and whether deltas run reversed. */
public final class ScrollAnimator {
    public final ScrollingLogic scrollLogic;
    public final boolean reverseDirection;

    public ScrollAnimator(ScrollingLogic scrollLogic, boolean reverseDirection) {
        this.scrollLogic = scrollLogic;
        this.reverseDirection = reverseDirection;
    }
}
