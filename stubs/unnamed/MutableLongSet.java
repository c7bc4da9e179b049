package unnamed;

/** Stand-in for androidx.collection.MutableLongSet as its empty instance is made: a set of longs with room for a given number of elements. */
public final class MutableLongSet {
    public long[] elements;

    public MutableLongSet(int initialCapacity) {
        this.elements = new long[initialCapacity];
    }
}
