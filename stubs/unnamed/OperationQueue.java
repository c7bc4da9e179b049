package unnamed;

/**
 * Stand-in for Compose's change-list Operations: a stack of ops, the last one's object arguments
 * at the end of objectArgs, which the put*ObjectArg(s) helpers fill. Nothing here pushes an op.
 */
public final class OperationQueue {
    /** An op: how many object arguments it takes. */
    public static final class Op {
        public int objectCount;
    }

    public Op[] ops = new Op[16];
    public int opsSize;
    public Object[] objectArgs = new Object[16];
    public int objectArgsSize;
}
