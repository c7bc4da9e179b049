package unnamed;

import kotlin.jvm.functions.Function2;

/** Stand-in for androidx.compose.runtime's Applier: applies node updates to the node it is at, and returns to the root on reset. */
public class CallContext {
    public final Object root;
    public Object current;

    public CallContext(Object root) {
        this.root = root;
        this.current = root;
    }

    /** Runs an update block (node, value) against the current node. */
    public void update(Object block, Object value) {
        ((Function2) block).invoke(current, value);
    }

    public void reset() {
        current = root;
    }
}
