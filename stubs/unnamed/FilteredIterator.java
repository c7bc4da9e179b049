package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Stand-in for the iterator of Kotlin's FilteringSequence. index is the look-ahead state:
 * -1 not yet computed, 0 the source is done, 1 next holds the following match.
 */
public final class FilteredIterator implements Iterator {
    public final int kind;
    public FilteredIterable owner;
    public Iterator source;
    public int index;
    public Object next;

    public FilteredIterator(int kind) {
        this.kind = kind;
    }

    private void advance() {
        while (source.hasNext()) {
            Object item = source.next();
            // an item is kept when the rule's answer equals includeUnvisited (sendWhen)
            if (((Boolean) owner.rule.invoke(item)) == owner.includeUnvisited) {
                next = item;
                index = 1;
                return;
            }
        }
        index = 0;
    }

    @Override
    public boolean hasNext() {
        if (index == -1) {
            advance();
        }
        return index == 1;
    }

    @Override
    public Object next() {
        if (index == -1) {
            advance();
        }
        if (index == 0) {
            throw new NoSuchElementException();
        }
        Object result = next;
        next = null;
        index = -1;
        return result;
    }
}
