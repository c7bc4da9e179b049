package unnamed;

/** Stand-in for androidx.compose.runtime's OperationArgContainer: the int and object arguments of one queued change-list operation. */
public final class OperationArgs {
    public final int[] ints;
    public final Object[] objects;

    public OperationArgs(int[] ints, Object[] objects) {
        this.ints = ints;
        this.objects = objects;
    }

    public int getInt(int index) {
        return ints[index];
    }

    public Object getObject(int index) {
        return objects[index];
    }

    public Object argAt(int index) {
        return getObject(index);
    }
}
