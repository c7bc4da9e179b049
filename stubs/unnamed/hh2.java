package unnamed;

/** Stand-in for kotlinx.collections.immutable's trie helpers: which of a node's 32 slots an index falls in at a given shift. */
public final class hh2 {
    private hh2() {
    }

    public static int k(int index, int shift) {
        return (index >> shift) & 31;
    }
}
