package unnamed;

/** Stand-in for androidx.collection's shared metadata of an empty scatter map (ScatterTable's slot layout). */
public final class LongConstants {
    // A table of capacity 0: its only byte is the end sentinel 0xFF at index 0, the other bytes
    // read as empty (0x80), and the group after it is all sentinel bits.
    public static final long[] VALUES = {0x80808080808080FFL, -1L};

    private LongConstants() {
    }
}
