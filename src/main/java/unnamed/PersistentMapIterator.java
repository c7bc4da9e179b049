/*
 * Depth-first iterator over a hash trie that keeps one TrieNode cursor per level in nodes. In a
 * level's entries array, the first size slots hold data and the later slots hold child branches.
 * indexOfNextPosition descends through children until a level still has data and returns that
 * level. moveToNext climbs back up when a level runs out, advancing the parent positions as it
 * goes. The constructor loads the root into level 0 and moves to the first data, so hasNext is
 * correct before the first next call.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.internal.markers.KMappedMarker;

public abstract class PersistentMapIterator
        implements Iterator, KMappedMarker
{
    /**
     * One cursor per level. Level 6 writes collision content into nodes[7], so the array needs at
     * least eight slots.
     */
    public final TrieNode[] nodes;

    /**
     * Level whose cursor holds the next value to return. It is meaningful only while hasMore is
     * true.
     */
    public int currentIndex;

    public boolean hasMore;

    public PersistentMapIterator(TrieBranch root, TrieNode[] nodes) {
        this.nodes = nodes;

        hasMore = true;

        // Root data takes bitCount(bitmap)*2 slots. For example, bitmap 0b1011 has 3 bits set, so
        // 6 data slots come before any child.
        nodes[0].reset(
                root.content,
                Integer.bitCount(root.bitmap) * 2,
                0
        );

        this.currentIndex = 0;
        this.moveToNext();
    }

    public final void moveToNext() {
        int index = this.currentIndex;

        TrieNode[] nodes = this.nodes;

        TrieNode current = nodes[index];

        // Fast path: the current level still has data left.
        if (current.position < current.size) {
            return;
        }

        while (index > -1) {
            int nextPosition = this.indexOfNextPosition(index);

            // -1 while pos is still inside the array means the child at pos held no data, so the
            // cursor steps past that child and tries once more.
            if (nextPosition == -1) {
                TrieNode n = nodes[index];

                int pos = n.position;
                Object[] arr = n.entries;

                if (pos < arr.length) {
                    int length = arr.length;

                    n.position = pos + 1;

                    nextPosition = this.indexOfNextPosition(index);
                }
            }
            if (nextPosition != -1) {
                this.currentIndex = nextPosition;
                return;
            }
            // This level is used up, so the parent moves past the child that led here, this level
            // is cleared, and the search continues one level up.
            if (index > 0) {
                TrieNode prev = nodes[index - 1];

                int pos = prev.position;

                int length = prev.entries.length;

                prev.position = pos + 1;
            }

            // Level reset to EMPTY content with size 0, so the cleared level yields nothing.
            nodes[index].reset(TrieBranch.EMPTY.content, 0, 0);

            index--;
        }
        // Reached only after level 0 is used up too.
        this.hasMore = false;
    }

    /**
     * Returns the level that holds the next data, descending and resetting deeper cursors as
     * needed, or -1 when no data lies at or below this position.
     */
    public final int indexOfNextPosition(int index) {
        TrieNode[] nodes = this.nodes;

        TrieNode currentLevel = nodes[index];

        int pos = currentLevel.position;
        int size = currentLevel.size;

        if (pos < size) {
            return index;
        }

        Object[] children = currentLevel.entries;

        if (pos < children.length) {
            int length =
                    children.length;

            Object child = children[pos];

            // Slots past size must hold TrieBranch children; anything else fails the cast.
            TrieBranch node = (TrieBranch) child;

            // the deepest level holds collision nodes whose content is used in full
            if (index == 6) {
                TrieNode currentLevel2 = nodes[index + 1];

                Object[] childrenc = node.content;

                currentLevel2.reset(
                        childrenc,
                        childrenc.length,
                        0
                );
                return this.indexOfNextPosition(index + 1);
            }

            TrieNode currentLevel2 = nodes[index + 1];

            // Ordinary levels expose only their bitCount*2 data slots, so the children in the rest
            // of the array are descended into instead of returned.
            int size2 = Integer.bitCount(node.bitmap) * 2;

            currentLevel2.reset(node.content, size2, 0);

            return this.indexOfNextPosition(index + 1);
        }
        return -1;
    }

    public final boolean hasNext() {
        return this.hasMore;
    }

    public Object next() {
        if (this.hasMore) {
            // Reads from the current level's cursor, then advances so hasMore is already settled
            // for the next call.
            Object result = this.nodes[this.currentIndex].next();
            this.moveToNext();
            return result;
        } else {
            // Calling next after the end goes to throwNoSuchElement.
            EasingCurve.throwNoSuchElement();
            return null;
        }
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
