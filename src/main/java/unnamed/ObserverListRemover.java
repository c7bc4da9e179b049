/*
 * Removes a registered observer callback from the static shared observer list while holding its
 * lock.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class ObserverListRemover {
    public Object target;

    // Removes the first entry equal to the target from the shared observer list.
    public void unregisterObserver() {
        final Function2 target = (Function2) this.target;
        // The lock serializes this rewrite with other code that takes the same lock. The list is
        // rebuilt and the field reassigned rather than edited in place, so the old list object
        // stays unchanged.
        Object lock = SnapshotKt.lock;
        synchronized (lock) {
            Iterable oldList = SnapshotKt.observers;

            ArrayList newList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(oldList, 10));
            boolean removed = false;
            for (Object it : oldList) {
                boolean keep = true;

                // Later equal entries are kept; if none matches, the field still receives a fresh
                // copy with the same contents.
                if (!removed && Intrinsics.areEqual(it, target)) {
                    keep = false;
                    removed = true;
                }

                if (keep) newList.add(it);
            }
            SnapshotKt.observers = newList;
        }
    }
}
