package unnamed;

/**
 * Stand-in for kotlinx.collections.immutable's TrieNodeBaseIterator (key cursor): walks the
 * key/value slots of one trie level, two slots per entry, and yields the keys (PairIterator yields
 * entries instead).
 */
public class TrieNode implements java.util.Iterator {
    public Object[] entries = TrieBranch.EMPTY.content;
    public int size;
    public int position;

    public final void reset(Object[] entries, int size, int position) {
        this.entries = entries;
        this.size = size;
        this.position = position;
    }

    public Object next() {
        Object key = this.entries[this.position];
        this.position += 2;
        return key;
    }

    @Override
    public boolean hasNext() {
        return position < size;
    }
}
