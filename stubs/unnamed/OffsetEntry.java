package unnamed;

/** Stand-in for Compose runtime's GroupInfo: a pending group's index, first node index and node count. */
public final class OffsetEntry {
    public int index;
    public int offset;
    public int length;

    public OffsetEntry(int index, int offset, int length) {
        this.index = index;
        this.offset = offset;
        this.length = length;
    }
}
