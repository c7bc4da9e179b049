package unnamed;

/** Stand-in for Compose's LazyListIntervalContent: the list's items as intervals (c). */
public final class ar1 {
    public u7 c = new u7();

    public int itemCount() {
        return c.size;
    }

    /** The key of the item at index: its interval's key function's, or the index itself when there is none. */
    public Object keyOf(int index) {
        int[] local = new int[1];
        yq1 content = (yq1) c.intervalAt(index, local);
        return content.a != null ? content.a.invoke(local[0]) : (Object) index;
    }
}
