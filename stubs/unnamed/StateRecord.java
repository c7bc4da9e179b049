package unnamed;

/** Stand-in for Compose's long-state record (SnapshotMutableLongStateImpl's LongStateStateRecord): one snapshot's copy of a long. */
public final class StateRecord extends BaseRecord {
    public long value;

    public StateRecord(long snapshotId, long value) {
        super(snapshotId);
        this.value = value;
    }

    @Override
    public void assign(BaseRecord other) {
        this.value = ((StateRecord) other).value;
    }

    @Override
    public BaseRecord create(long snapshotId) {
        return new StateRecord(snapshotId, value);
    }
}
