/*
 * Resume entry for SuspendOperations.execute: r saves the result, sets the sign bit of label, and
 * calls execute again with null arguments, 0L and this holder.
 */
package unnamed;

public final class SuspendStateHolder extends uu {
    public Object result;
    public int label;

    public l12 first;
    public i12 second;
    public y72 third;
    public l12 fourth;
    public SuspendOperations owner;

    @Override
    public final Object r(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;

        return SuspendOperations.execute(null, null, null, null, null, 0L, this);
    }

    public SuspendStateHolder(tu continuation) {
        super(continuation);
    }
}
