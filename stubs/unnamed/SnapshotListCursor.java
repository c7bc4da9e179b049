/*
 * Every call only passes to delegate; Compose's StateListIterator throws
 * ConcurrentModificationException when the list changed meanwhile, this stub never does.
 */
package unnamed;

import java.util.ListIterator;

/** Stand-in for androidx.compose.runtime.snapshots.StateListIterator: the list iterator of a SnapshotStateList (Stack). */
public final class SnapshotListCursor implements ListIterator {
    private final ListIterator delegate;

    SnapshotListCursor(ListIterator delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean hasNext() {
        return delegate.hasNext();
    }

    @Override
    public Object next() {
        return delegate.next();
    }

    @Override
    public boolean hasPrevious() {
        return delegate.hasPrevious();
    }

    @Override
    public Object previous() {
        return delegate.previous();
    }

    @Override
    public int nextIndex() {
        return delegate.nextIndex();
    }

    @Override
    public int previousIndex() {
        return delegate.previousIndex();
    }

    @Override
    public void remove() {
        delegate.remove();
    }

    @Override
    public void set(Object element) {
        delegate.set(element);
    }

    @Override
    public void add(Object element) {
        delegate.add(element);
    }
}
