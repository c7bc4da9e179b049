package unnamed;

/** Stand-in for androidx.collection's MutableIntObjectMap: int keys to objects, open addressing. */
public final class wg1 {
    public int[] b = new int[16];
    public Object[] c = new Object[16];
    private boolean[] used = new boolean[16];
    private int size;

    private int slot(int key) {
        int mask = b.length - 1;
        int i = Integer.hashCode(key * 0x9E3779B9) & mask;
        while (used[i] && b[i] != key) {
            i = (i + 1) & mask;
        }
        return i;
    }

    /** The value under key, or null. */
    public synchronized Object b(int key) {
        int i = slot(key);
        return used[i] ? c[i] : null;
    }

    /** Puts value under key. */
    public synchronized void i(int key, Object value) {
        int i = slot(key);
        if (!used[i]) {
            if ((size + 1) * 4 > b.length * 3) {
                grow();
                i = slot(key);
            }
            used[i] = true;
            b[i] = key;
            size++;
        }
        c[i] = value;
    }

    private void grow() {
        int[] keys = b;
        Object[] values = c;
        boolean[] full = used;
        b = new int[keys.length * 2];
        c = new Object[keys.length * 2];
        used = new boolean[keys.length * 2];
        for (int k = 0; k < keys.length; k++) {
            if (full[k]) {
                int i = slot(keys[k]);
                used[i] = true;
                b[i] = keys[k];
                c[i] = values[k];
            }
        }
    }
}
