/*
 * Base class whose state depends on the constructor kind: a plain object for 1, a Boolean mutable
 * state starting false for 2, and a list for any other kind. find searches a tree of SourceInfo
 * nodes depth first for a tag. On success, each node on the path appends a frame through
 * captureSnapshot, deepest first.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class StateHolder {
    public final Object state;

    public StateHolder(int kind) {
        switch (kind) {
            case 1:
                state = new Object();
                return;
            case 2:
                state = StateFactory.mutableStateOf(Boolean.FALSE);
                return;
            default:
                state = new ArrayList<>();
                return;
        }
    }

    /**
     * A node with no children list counts as a match and records target, while a matching leaf or
     * subtree records 0 at each ancestor. Example: a root holding A, which holds the tag leaf,
     * adds two frames, A's and then the root's. Any child that is neither SourceLeaf nor
     * SourceInfo is handed to throwIllegalStateWithValue, after which find returns false.
     */
    public boolean find(int target, SourceInfo source, Object tag) {
        ArrayList children = source.children;
        if (children == null) {
            captureSnapshot(target, source, null);
            return true;
        }
        int size = children.size();
        for (int i = 0; i < size; i++) {
            Object obj = children.get(i);
            if (obj instanceof SourceLeaf) {
                if (obj == tag) {
                    captureSnapshot(0, source, obj);
                    return true;
                }
            } else {
                if (!(obj instanceof SourceInfo)) {
                    EasingCurve.throwIllegalStateWithValue(obj, "Unexpected child source info ");
                    return false;
                }
                if (find(target, (SourceInfo) obj, tag)) {
                    captureSnapshot(0, source, obj);
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Casts state to a list, so it needs a holder built with a kind other than 1 or 2.
     */
    public void captureSnapshot(int target, SourceInfo source, Object block) {
        StackTraceFrame parserState = new StackTraceFrame(target, null, null);
        ((ArrayList) state).add(parserState);
    }

    public void handleMatch(int target, Object source, SourceInfo tag, Object block) {
        if (Intrinsics.areEqual(source, Defaults.pool)) {
            captureSnapshot(target, tag, null);
        }
    }

    public abstract void register(ScopeOwner owner);

    public abstract void clear();

    public abstract void begin();

    public abstract Object current();

    public abstract Object state();

    public abstract Function1 createHandle(ScopeOwner owner);

    public abstract void list(ChangeList records);

    public abstract void snapshot(Object value);

    public abstract void load(RecordBatch records);

    public abstract void apply();
}
