package unnamed;

/**
 * Stand-in for androidx.collection's MutableLongObjectMap under its shrunk name, in androidx's slot
 * layout: a holds the metadata (one byte per slot, eight to a long, below 0x80 for a full slot,
 * 0x80 empty, 0xFF the end sentinel) and c the values. Callers walk it themselves.
 */
public final class ah1 {
    // No slots: one group whose first byte is the sentinel, as androidx's empty group.
    public long[] a = {0x80808080808080FFL, -1L};
    public Object[] c = new Object[0];

    /** clear(): every slot empty, the table as when new. */
    public void a() {
        a = new long[] {0x80808080808080FFL, -1L};
        c = new Object[0];
    }
}
