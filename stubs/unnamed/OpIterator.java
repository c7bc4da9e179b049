package unnamed;

/**
 * Stand-in for androidx.compose.runtime's change-list OpIterator: the operation an OpQueue run is
 * at (index) and where its int and object arguments start in the queue (offsetX, offsetY).
 */
public final class OpIterator extends OperationArgs {
    public Object queue;
    public int index;
    public int offsetX;
    public int offsetY;

    @Override
    public int getInt(int index) {
        return ((OpQueue) queue).offsets[offsetX + index];
    }

    @Override
    public Object getObject(int index) {
        return ((OpQueue) queue).slots[offsetY + index];
    }
}
