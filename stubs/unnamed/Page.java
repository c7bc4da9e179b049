package unnamed;

/** Stand-in for a paged list's position as a drag moves it: a page index among count pages. */
public final class Page {
    public final int index;
    public final int count;

    public Page(int index, int count) {
        this.index = index;
        this.count = count;
    }

    /** The page delta pages on (forward) or back, or null when that lies outside the list. */
    public Page pageAt(int delta, boolean forward) {
        int target = forward ? index + delta : index - delta;
        return target >= 0 && target < count ? new Page(target, count) : null;
    }
}
