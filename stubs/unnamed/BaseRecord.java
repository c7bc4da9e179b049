package unnamed;

/** Stand-in for androidx.compose.runtime.snapshots.StateRecord: one snapshot's copy of a state's value. */
public abstract class BaseRecord {
    public long snapshotId;
    public BaseRecord next;

    public BaseRecord(long snapshotId) {
        this.snapshotId = snapshotId;
    }

    /** Copies the value of other into this record. */
    public abstract void assign(BaseRecord other);

    /** A new record with this record's value, for snapshot snapshotId. */
    public abstract BaseRecord create(long snapshotId);
}
