package unnamed;

/** Stand-in for androidx.compose.runtime.snapshots.StateObject: a state whose values are kept as a chain of records (StateSnapshot2's RootSnapshot). */
public interface StateRecordOwner extends TrackedState {
    BaseRecord getFirstRecord();

    void setFirstRecord(BaseRecord value);

    /** A record merging two concurrent writes, or null where they cannot be merged. */
    default BaseRecord mergeRecords(BaseRecord previous, BaseRecord current, BaseRecord applied) {
        return null;
    }
}
