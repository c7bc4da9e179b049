package unnamed;

/** Stand-in for Compose's SlotReader as a stack trace reads it: each group's key and parent, and the current group t. */
public final class md2 {
    final int[] keys;
    final int[] parents;
    public int t;

    public md2(int[] keys, int[] parents) {
        this.keys = keys;
        this.parents = parents;
    }

    /** Moves the current group by amount. */
    public void a(int amount) {
        t += amount;
    }

    /** The group an anchor marks. */
    public int c(sj0 anchor) {
        return anchor.a;
    }
}
