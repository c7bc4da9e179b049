package unnamed;

/**
 * Stand-in for Compose's Snapshot as TypedSerializer reads it: a snapshot and its id. (The first
 * commit's StateSnapshot2 is the full class; it waits on the snapshot globals and HuaweiPodsUiKt.)
 */
public abstract class Snapshot {
    private final long id;

    protected Snapshot(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }
}
