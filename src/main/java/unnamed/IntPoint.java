package unnamed;

/** A point with whole-number coordinates, as MultiTaskFunction restores it from a saved pair. */
public final class IntPoint {
    public final int x;
    public final int y;

    public IntPoint(int x, int y) {
        this.x = x;
        this.y = y;
    }
}
