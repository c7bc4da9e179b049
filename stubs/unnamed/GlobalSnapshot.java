package unnamed;

/** Stand-in for Compose's GlobalSnapshot: the snapshot a thread reads and writes in when it has entered none. */
public final class GlobalSnapshot extends MutableSnapshot {
    public GlobalSnapshot(long id) {
        super(id, null, null);
    }
}
