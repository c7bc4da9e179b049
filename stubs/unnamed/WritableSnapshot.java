package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for Compose's MutableSnapshot under a second name, as a background measurement uses it; MutableSnapshot implements it. */
public interface WritableSnapshot {
    /** A nested mutable snapshot; null observers add none of their own. */
    WritableSnapshot createChild(Function1 readObserver, Function1 writeObserver);

    /** Makes this the thread's current snapshot and returns the one it replaces. */
    Snapshot makeCurrent();

    /** Hands this snapshot's changes to its parent. */
    SnapshotApplyResult commit();

    /** Disposes the snapshot, whether or not it was committed. */
    void applyChanges();
}
