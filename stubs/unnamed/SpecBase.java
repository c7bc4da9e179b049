package unnamed;

/** Stands in for the base of a library's packed layout spec (DefaultLayoutSpec): it keeps the spec's packed value. */
public abstract class SpecBase {
    public final int packed;

    protected SpecBase(int packed) {
        this.packed = packed;
    }
}
