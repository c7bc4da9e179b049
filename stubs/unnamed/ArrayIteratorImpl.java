package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Stand-in for Kotlin's ArrayIterator: walks the array that the caller stores in array. */
public final class ArrayIteratorImpl implements Iterator {
    public final int kind;
    public Object[] array;
    public int index;

    public ArrayIteratorImpl(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean hasNext() {
        return index < array.length;
    }

    @Override
    public Object next() {
        if (index >= array.length) {
            throw new NoSuchElementException(String.valueOf(index));
        }
        return array[index++];
    }
}
