package unnamed;

/**
 * Stand-in for the storage of Kotlin's MapBuilder: entry i lives at keys[i] and values[i] (values is
 * made on the first write), presence[i] is negative once the entry is removed, length counts the
 * positions used, and modCount grows with each structural change so live entries and iterators can
 * tell that the map changed under them.
 */
public final class BackingMap {
    public Object[] keys;
    public Object[] values;
    public int[] presence;
    public int length;
    public int modCount;
    public boolean isReadOnly;

    public BackingMap(int capacity) {
        this.keys = new Object[capacity];
        this.presence = new int[capacity];
    }

    public void checkIsMutable() {
        if (isReadOnly) {
            throw new UnsupportedOperationException();
        }
    }

    /** Empties position index and marks it removed. */
    public void removeAt(int index) {
        keys[index] = null;
        if (values != null) {
            values[index] = null;
        }
        presence[index] = -1;
        modCount++;
    }
}
