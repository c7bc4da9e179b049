package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Stand-in for Kotlin's AbstractIterator: a() computes the next element into e and sets d to 1,
 * or sets d to 2 when there is none; d is 0 while nothing is computed.
 */
public abstract class e1 implements Iterator {
    public int d;
    public Object e;

    public abstract void a();

    @Override
    public boolean hasNext() {
        if (d == 3) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (d == 0) {
            d = 3;
            a();
        }
        return d == 1;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        d = 0;
        Object result = e;
        e = null;
        return result;
    }
}
