package unnamed;

import java.util.ListIterator;
import java.util.NoSuchElementException;

/** Stand-in for the iterator of Kotlin's ListBuilder: walks it both ways from a start index. */
public final class ListIter implements ListIterator {
    private final MethodList list;
    private int cursor;
    private int last = -1;

    ListIter(MethodList list, int index) {
        this.list = list;
        this.cursor = index;
    }

    @Override
    public boolean hasNext() {
        return cursor < list.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        last = cursor++;
        return list.get(last);
    }

    @Override
    public boolean hasPrevious() {
        return cursor > 0;
    }

    @Override
    public Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        last = --cursor;
        return list.get(last);
    }

    @Override
    public int nextIndex() {
        return cursor;
    }

    @Override
    public int previousIndex() {
        return cursor - 1;
    }

    /**
     * Unlike Kotlin's ListBuilder iterator, remove and set don't throw IllegalStateException when
     * no element was just returned; they pass -1 to the list.
     */
    @Override
    public void remove() {
        list.remove(last);
        cursor = last;
        last = -1;
    }

    @Override
    public void set(Object element) {
        list.set(last, element);
    }

    @Override
    public void add(Object element) {
        list.add(cursor++, element);
        last = -1;
    }
}
