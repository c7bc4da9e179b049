package unnamed;

/** Stands in for one of R8's merged classes: here Compose's Outline (kind tells which subclass) and its bounds v(). */
public abstract class cy0 {
    public final int kind;

    protected cy0(int kind) {
        this.kind = kind;
    }

    /** The outline's bounds. */
    public abstract e12 v();
}
