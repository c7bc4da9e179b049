package unnamed;

/** Stand-in for androidx.collection's MutableObjectList: the backing array and how many of its slots are used. */
public final class ItemList {
    public Object[] elements = new Object[16];
    public int size;

    public ItemList() {
    }

    /** A list over a given backing array, empty at first (MutableVector(array, 0)). */
    public ItemList(Object[] elements) {
        this.elements = elements;
    }
}
