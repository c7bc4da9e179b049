package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

/**
 * Stand-in for androidx.compose.runtime's SnapshotStateList (mutableStateListOf): a list whose
 * contents live in a snapshot state, so a composition that read it recomposes when it changes.
 */
public final class Stack extends AbstractList implements RandomAccess, Parcelable, StackHolder {
    public static final Parcelable.Creator CREATOR = new StackCreator();

    // Holds an unmodifiable copy; every change writes a new copy, as a persistent list would.
    private final SnapshotState contents;

    public Stack() {
        this(Collections.emptyList());
    }

    public Stack(List initial) {
        this.contents = new SnapshotState(Collections.unmodifiableList(new ArrayList(initial)));
    }

    private List read() {
        return (List) this.contents.getValue();
    }

    private ArrayList copy() {
        return new ArrayList(read());
    }

    private void write(ArrayList next) {
        this.modCount++;
        this.contents.setValue(Collections.unmodifiableList(next));
    }

    @Override
    public Object get(int index) {
        return read().get(index);
    }

    @Override
    public int size() {
        return read().size();
    }

    @Override
    public void add(int index, Object element) {
        ArrayList next = copy();
        next.add(index, element);
        write(next);
    }

    @Override
    public Object set(int index, Object element) {
        ArrayList next = copy();
        Object old = next.set(index, element);
        write(next);
        return old;
    }

    @Override
    public Object remove(int index) {
        ArrayList next = copy();
        Object old = next.remove(index);
        write(next);
        return old;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Written as StackCreator reads it back: the count, then each value. */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        List items = read();
        parcel.writeInt(items.size());
        for (Object item : items) {
            parcel.writeValue(item);
        }
    }
    /** SnapshotStateList's iterator type; it walks the list as it is when each step reads it. */
    @Override
    public java.util.ListIterator listIterator(int index) {
        return new SnapshotListCursor(super.listIterator(index));
    }
}
