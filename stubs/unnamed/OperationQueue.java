package unnamed;

import java.util.Arrays;

/**
 * Stand-in for Compose's change-list Operations: a stack of ops, each pushed with room for its
 * object arguments at the end of objectArgs, which the put*ObjectArg(s) helpers then fill.
 */
public final class OperationQueue {
    /** An op kind and how many object arguments it takes. */
    public static final class Op {
        public final String name;
        public final int objectCount;

        public Op(String name, int objectCount) {
            this.name = name;
            this.objectCount = objectCount;
        }
    }

    public Op[] ops = new Op[16];
    public int opsSize;
    public Object[] objectArgs = new Object[16];
    public int objectArgsSize;

    /** Pushes op and reserves its argument slots, still null until put. */
    public void push(Op op) {
        if (opsSize == ops.length) {
            ops = Arrays.copyOf(ops, opsSize * 2);
        }
        ops[opsSize++] = op;
        int needed = objectArgsSize + op.objectCount;
        if (needed > objectArgs.length) {
            objectArgs = Arrays.copyOf(objectArgs, Math.max(needed, objectArgs.length * 2));
        }
        objectArgsSize = needed;
    }
}
