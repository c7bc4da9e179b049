package unnamed;

/** Stand-in for the scroll scope an animation scrolls in: the logic its deltas go through. */
public final class ScrollScope {
    public final ScrollingLogic logic;

    public ScrollScope(ScrollingLogic logic) {
        this.logic = logic;
    }
}
