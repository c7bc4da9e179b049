package unnamed;

/** Stand-in for Compose's MutableVector: content d, its size f; k removes at an index. */
public final class vh1 {
    public Object[] d = new Object[16];
    public int f;

    public Object k(int index) {
        Object removed = d[index];
        System.arraycopy(d, index + 1, d, index, f - index - 1);
        d[--f] = null;
        return removed;
    }
}
