package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.ListIterator;

/** Stand-in for Kotlin's ListBuilder (buildList): a list that is filled and then made read-only by build(). */
public final class MethodList extends AbstractList {
    private final ArrayList items = new ArrayList();
    boolean readOnly;

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public void add(int index, Object element) {
        checkWritable();
        items.add(index, element);
    }

    @Override
    public Object set(int index, Object element) {
        checkWritable();
        return items.set(index, element);
    }

    @Override
    public Object remove(int index) {
        checkWritable();
        return items.remove(index);
    }

    @Override
    public ListIterator listIterator(int index) {
        return new ListIter(this, index);
    }

    void checkWritable() {
        if (readOnly) {
            throw new UnsupportedOperationException();
        }
    }
}
