package unnamed;

import java.util.AbstractList;

/** Stand-in for kotlin.collections.AbstractList: a read-only list whose size is getSize(). */
public abstract class ReadOnlyListBase extends AbstractList {
    public ReadOnlyListBase(int unused) {
    }

    public abstract int getSize();

    @Override
    public final int size() {
        return getSize();
    }
}
