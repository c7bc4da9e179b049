package unnamed;

import java.util.ListIterator;

/**
 * Stand-in for the list iterator of Kotlin's reversed list view (asReversed): it walks delegate,
 * an iterator of the backing list, backwards.
 */
public final class IteratorWrapper implements ListIterator {
    public final int kind;
    public GroupOrListView owner;
    public ListIterator delegate;

    public IteratorWrapper(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean hasNext() {
        return delegate.hasPrevious();
    }

    @Override
    public Object next() {
        return delegate.previous();
    }

    @Override
    public boolean hasPrevious() {
        return delegate.hasNext();
    }

    @Override
    public Object previous() {
        return delegate.next();
    }

    @Override
    public int nextIndex() {
        return CollectionUtils.reversePositionIndex(delegate.nextIndex(), owner);
    }

    @Override
    public int previousIndex() {
        return nextIndex() - 1;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void set(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void add(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
