package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Stand-in for kotlin.ranges.IntProgressionIterator; hasMore is its public hasNext flag. */
public final class IndexIterator implements Iterator {
    public final int last;
    public final int step;
    public boolean hasMore;
    public int next;

    public IndexIterator(int first, int last, int step) {
        this.last = last;
        this.step = step;
        this.hasMore = step > 0 ? first <= last : first >= last;
        this.next = hasMore ? first : last;
    }

    @Override
    public boolean hasNext() {
        return hasMore;
    }

    @Override
    public Object next() {
        return nextInt();
    }

    public int nextInt() {
        int value = next;
        if (value == last) {
            if (!hasMore) {
                throw new NoSuchElementException();
            }
            hasMore = false;
        } else {
            next += step;
        }
        return value;
    }
}
