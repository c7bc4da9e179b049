package unnamed;

/** Stand-in for androidx.compose.runtime's OperationArgContainer: the int and object arguments of one queued change-list operation. */
public class OperationArgs {
    public final int[] ints;
    public final Object[] objects;

    public OperationArgs(int[] ints, Object[] objects) {
        this.ints = ints;
        this.objects = objects;
    }

    /** For a reader that finds the arguments elsewhere (OpIterator). */
    protected OperationArgs() {
        this(null, null);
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
