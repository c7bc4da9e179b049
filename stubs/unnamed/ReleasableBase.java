package unnamed;

/** Stand-in for a handle whose release() frees what it holds. */
public abstract class ReleasableBase {
    public abstract void release();
}
