/*
 * A snapshot-aware mutable long state that can be written to a Parcel. Its value lives in a linked
 * chain of StateRecord objects starting at firstRecord; reads go through SnapshotKt.readable and
 * writes through SnapshotKt.writable, so each snapshot sees its own version. getValue and setValue
 * box and unbox the long for the generic MutableState interface.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableMutableLong extends MutableStateBase implements Parcelable, StateRecordHolder, MutableLongState, MutableState {
    public static final Parcelable.Creator<ParcelableMutableLong> CREATOR = new TypedCreator(6);
    
    public StateRecord firstRecord;
    
    public ParcelableMutableLong(long value) {
        StateSnapshot2 currentSnapshot = SnapshotKt.currentSnapshot();
        StateRecord firstStateRecord = new StateRecord(currentSnapshot.getId(), value);
        // Outside the global snapshot a second record with the same value is chained behind the
        // first, under a fixed id.
        if (!(currentSnapshot instanceof GlobalSnapshot)) {
            firstStateRecord.next = new StateRecord(1L, value);
        }
        firstRecord = firstStateRecord;
    }
    
    @Override
    public final BaseRecord getFirstRecord() {
        return firstRecord;
    }

    @Override
    public final BaseRecord mergeRecords(BaseRecord previous, BaseRecord current, BaseRecord applied) {
        // A merge succeeds only when the current and applied records hold the same value;
        // otherwise null is returned and no merged record is produced.
        if(((StateRecord) current).value == ((StateRecord) applied).value) return current;

        return null;
    }

    @Override
    public final void setFirstRecord(BaseRecord value) {
        firstRecord = (StateRecord) value;
    }

    @Override
    public final ObjectPairPredicate getSnapshot() {
        return MutationPolicy.KIND_22;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final long getLongValue() {
        StateRecord result = (StateRecord) SnapshotKt.readable(firstRecord, this);
        return result.value;
    }
    
    @Override
    public final Object getValue() {
        return Long.valueOf(getLongValue());
    }

    public final void setLongValue(long value) {
        StateRecord previous = (StateRecord) SnapshotKt.current(firstRecord);
        long frame = previous.value;
        // Writing the value already held does nothing, so no write is reported.
        if(frame != value) {
            StateRecord state = firstRecord;
            StateSnapshot2 snapshot;
            // The writable record is obtained and set under SnapshotKt.lock; the write notice is
            // sent only after the lock is released.
            synchronized(SnapshotKt.lock) {
                snapshot = SnapshotKt.currentSnapshot();
                StateRecord writable = (StateRecord) SnapshotKt.writable(state, this, snapshot, previous);
                writable.value = value;
            }
            SnapshotKt.notifyWrite(snapshot, this);
        }
    }

    @Override
    public final void setValue(Object value) {
        long newValue = ((Number) value).longValue();
        setLongValue(newValue);
    }

    @Override
    public final String toString() {
        StateRecord current = (StateRecord) SnapshotKt.current(firstRecord);
        return "MutableLongState(value=" + current.value + ")@" + hashCode();
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Only the long value is written to the parcel, not the record chain.
        long result = getLongValue();
        dest.writeLong(result);
    }
}
