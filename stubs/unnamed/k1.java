package unnamed;

import java.util.ListIterator;

/** Stand-in for kotlinx.collections.immutable's AbstractListIterator: a read-only list iterator at index d of a list of size e. */
public abstract class k1 implements ListIterator {
    public int d;
    public int e;

    public k1(int index, int size) {
        this.d = index;
        this.e = size;
    }

    @Override
    public boolean hasNext() {
        return d < e;
    }

    @Override
    public boolean hasPrevious() {
        return d > 0;
    }

    @Override
    public int nextIndex() {
        return d;
    }

    @Override
    public int previousIndex() {
        return d - 1;
    }

    @Override
    public void add(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void set(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
