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
        l--;
        modCount++;
    }

    /** The number of live entries (MapView's size). */
    public int l;

    /** checkIsMutable under the name MapView calls. */
    public void c() {
        checkIsMutable();
    }

    /** The position of key's live entry, or -1 when the key is absent. */
    public int f(Object key) {
        for (int i = 0; i < length; i++) {
            if (presence[i] >= 0 && java.util.Objects.equals(keys[i], key)) {
                return i;
            }
        }
        return -1;
    }

    public boolean containsKey(Object key) {
        return f(key) >= 0;
    }

    public boolean isEmpty() {
        return l == 0;
    }

    /** Removes the entry at index (MapView's removals). */
    public void i(int index) {
        removeAt(index);
    }

    public void clear() {
        checkIsMutable();
        java.util.Arrays.fill(keys, 0, length, null);
        if (values != null) {
            java.util.Arrays.fill(values, 0, length, null);
        }
        java.util.Arrays.fill(presence, 0, length, -1);
        length = 0;
        l = 0;
        modCount++;
    }
}
