package unnamed;

/** Stand-in for the box the compiled snapshot-id set keeps its growing list of spilled ids in; starts with an empty list of the given capacity. */
public final class LongListHolder {
    public Object list;

    public LongListHolder(int capacity) {
        this.list = new LongList(capacity);
    }
}
