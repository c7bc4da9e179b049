package unnamed;

/** Stand-in for Compose's SnapshotApplyResult: whether a snapshot's changes reached its parent. */
public final class SnapshotApplyResult {
    public final boolean succeeded;

    public SnapshotApplyResult(boolean succeeded) {
        this.succeeded = succeeded;
    }

    /** Throws when the changes were not applied. */
    public void verify() {
        if (!succeeded) {
            throw new IllegalStateException("Snapshot changes could not be applied");
        }
    }
}
