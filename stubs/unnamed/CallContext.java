package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for androidx.compose.runtime's Applier over layout nodes: applies node updates to the
 * node it is at, moves that node's children, and returns to the root on reset.
 */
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

    /** Moves count children of the current node from index from so that they land before index to, counted before the move. */
    public void move(int from, int to, int count) {
        List<LayoutNode> children = ((LayoutNode) current).children;
        List<LayoutNode> block = new ArrayList<>(children.subList(from, from + count));
        children.subList(from, from + count).clear();
        children.addAll(from > to ? to : to - count, block);
    }

    public void reset() {
        current = root;
    }
}
