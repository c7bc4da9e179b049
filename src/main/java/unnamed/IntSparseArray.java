/*
 * Keeps int keys ascending in a key array, with the value for each key at the same index in a
 * value array; only the first size slots are live. get and put find a key by binary search over
 * those slots. put overwrites an existing key, reuses a slot marked ContainerHelpers.DELETED, or
 * shifts later entries up and grows both arrays together when full.
 */
package unnamed;

import java.util.Arrays;

/**
 * Map from int keys to values, kept sorted by key.
 */
public final class IntSparseArray implements Cloneable {
    /**
     * Count of live slots, which keyAt and valueAt check against; the arrays may be longer than
     * this.
     */
    public int size;
    public int[] keys;
    public Object[] values;

    /**
     * Capacity is the first (1 << n) - 12, for n from 4 up, that is at least 40. n=4 gives 4 and
     * n=5 gives 20, both too small; n=6 gives 52, so both arrays start with 52 / 4 = 13 slots.
     */
    public IntSparseArray() {
        int n = 4;
        int intSize;
        while (true) {
            if (n >= 32) {
                intSize = 40;
                break;
            }
            int bytes = (1 << n) - 12;
            if (40 <= bytes) {
                intSize = bytes;
                break;
            }
            n += 1;
        }
        int initialSize = intSize / 4;
        keys = new int[initialSize];
        values = new Object[initialSize];
    }

    /**
     * Copies both arrays, so puts on the copy leave this map's storage alone; the stored values
     * themselves are shared. Any throwable from super.clone is rethrown unchecked.
     */
    @Override
    public final IntSparseArray clone() {
        try {
            IntSparseArray clone = (IntSparseArray) super.clone();
            clone.keys = (int[]) keys.clone();
            clone.values = (Object[]) values.clone();
            return clone;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public Object get(int key) {
        // Keys must stay sorted ascending. A negative result is the complement of the insertion
        // point, as put relies on. A slot holding ContainerHelpers.DELETED reads as absent.
        int i = ContainerHelpers.binarySearch(keys, size, key);
        if (i >= 0) {
            if (values[i] != ContainerHelpers.DELETED) {
                return values[i];
            }
        }
        return null;
    }

    public int keyAt(int index) {
        if (index >= size || index < 0) {
            throw new ArrayIndexOutOfBoundsException();
        }
        return keys[index];
    }

    public void put(int key, Object value) {
        int i = ContainerHelpers.binarySearch(keys, size, key);
        if (i >= 0) {
            values[i] = value;
        } else {
            int insertAt = ~i;
            // A slot at the insertion point that holds ContainerHelpers.DELETED is reused in place, with no shift or
            // growth. Order still holds because the key belongs there.
            if (insertAt < size && values[insertAt] == ContainerHelpers.DELETED) {
                keys[insertAt] = key;
                values[insertAt] = value;
                return;
            }
            // Both arrays grow to the same length. newSize = (size + 1) * 4 is rounded up to the
            // first (1 << n) - 12 that holds it, then divided by 4. From 13 full slots, newSize is
            // 56: n=6 gives 52, too small, and n=7 gives 116, so capacity becomes 29.
            if (size >= keys.length) {
                int newSize = (size + 1) * 4;
                int intSize = newSize;
                for (int n = 4; n < 32; n += 1) {
                    int bytes = (1 << n) - 12;
                    if (newSize <= bytes) {
                        intSize = bytes;
                        break;
                    }
                }
                keys = Arrays.copyOf(keys, intSize / 4);
                values = Arrays.copyOf(values, intSize / 4);
            }
            // Opens a gap at insertAt by moving the entries from insertAt to size one place up;
            // this is skipped when appending at the end.
            if (size - insertAt != 0) {
                ArrayUtilsKt.copyInts(keys, keys, insertAt + 1, insertAt, size);
                ArrayUtilsKt.copyObjects(values, values, insertAt + 1, insertAt, size);
            }
            keys[insertAt] = key;
            values[insertAt] = value;
            size += 1;
        }
    }

    public Object valueAt(int index) {
        if (index >= size || index < 0) {
            throw new ArrayIndexOutOfBoundsException();
        }
        return values[index];
    }

    @Override
    public final String toString() {
        if (size <= 0) {
            return "{}";
        }
        StringBuilder buffer = new StringBuilder(size * 28);
        buffer.append('{');
        for (int i = 0; i < size; i += 1) {
            if (i > 0) {
                buffer.append(", ");
            }
            int key = keyAt(i);
            buffer.append(key);
            buffer.append('=');
            Object value = valueAt(i);
            // A map that holds itself is printed as a marker; appending it would call this
            // toString again without end.
            if (value == this) {
                buffer.append("(this Map)");
            } else {
                buffer.append(value);
            }
        }
        buffer.append('}');
        return buffer.toString();
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
