/*
 * A record holding one int. assign copies the value from another record of this type, and create
 * clones it with the given long id.
 */
package unnamed;

public final class IntSnapshotState extends BaseRecord {
    public int value;

    @Override
    public final void assign(BaseRecord obj) {
        this.value = ((IntSnapshotState) obj).value;
    }

    @Override
    public final BaseRecord create(long j) {
        return new IntSnapshotState(this.value, j);
    }

    public IntSnapshotState(int i, long j) {
        super(j);
        this.value = i;
    }
}
