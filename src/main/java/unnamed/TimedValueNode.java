/*
 * Record holding one value. assign copies the value from another record of this type, and create
 * builds a copy stamped with the current snapshot's id.
 */
package unnamed;

public final class TimedValueNode extends BaseRecord {

    public Object value;

    public TimedValueNode(long j, Object obj) {
        super(j);
        this.value = obj;
    }

    @Override
    public final void assign(BaseRecord baseRecord) {
        this.value = ((TimedValueNode) baseRecord).value;
    }

    @Override
    public final BaseRecord create(long j) {
        return new TimedValueNode(SnapshotManager.current().getId(), this.value);
    }
}
