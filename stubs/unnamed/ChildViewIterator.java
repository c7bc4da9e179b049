package unnamed;

import android.view.View;
import android.view.ViewGroup;
import java.util.Iterator;
import java.util.NoSuchElementException;

/** Stand-in for androidx.core's ViewGroup.children iterator (kind 6): root's child views in order. */
public final class ChildViewIterator implements Iterator {
    public final int kind;
    public ViewGroup root;
    private int index;

    public ChildViewIterator(int kind) {
        this.kind = kind;
    }

    /**
     * remove throws here, while androidx.core's iterator removes the last view returned.
     */
    @Override
    public boolean hasNext() {
        return index < root.getChildCount();
    }

    @Override
    public View next() {
        View child = root.getChildAt(index);
        if (child == null) {
            throw new NoSuchElementException();
        }
        index++;
        return child;
    }
}
