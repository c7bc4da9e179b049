package unnamed;

/** Where a setup navigation leads: a page index, or the end of the setup when finished is true. */
public final class Step {
    public final int index;
    public final boolean finished;

    public Step(int index, boolean finished) {
        this.index = index;
        this.finished = finished;
    }
}
