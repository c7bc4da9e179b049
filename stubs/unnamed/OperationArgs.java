package unnamed;

/** Stand-in for androidx.compose.runtime's OperationArgContainer: the object arguments of one queued change-list operation. */
public final class OperationArgs {
    public final Object[] objects;

    public OperationArgs(Object... objects) {
        this.objects = objects;
    }

    public Object getObject(int index) {
        return objects[index];
    }

    public Object argAt(int index) {
        return getObject(index);
    }
}
