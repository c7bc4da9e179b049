package unnamed;

/**
 * Stand-in for kotlinx.collections.immutable's TrieNode (persistent hash map): bitmap marks the
 * entries held here; content holds key, value for each entry, then the child nodes.
 */
public final class TrieBranch {
    public static final TrieBranch EMPTY = new TrieBranch(0, new Object[0]);

    public final int bitmap;
    public final Object[] content;

    public TrieBranch(int bitmap, Object[] content) {
        this.bitmap = bitmap;
        this.content = content;
    }
}
