/*
 * When disposed, this announces that a navigation key has gone away. It reads the current NavEntry
 * list from devicesFlow and checks whether key is still among the entries' keys. If the key is
 * absent, was in activeKeys and is not in suppressedKeys, each EntryListener in listenersFlow
 * receives the key. The two sets are changed only by removing the key from activeKeys, so a second
 * dispose for the same key notifies no one.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;
import java.util.Set;
import kotlin.collections.CollectionsKt;

public final class ConnectionStateDispatcher implements DisposableEffectResult {
    public Object key;
    public Set activeKeys;
    public Set suppressedKeys;
    public MutableState devicesFlow;
    public MutableState listenersFlow;

    @Override
    public final void dispose() {
        final Object obj = this.key;
        final List list = (List) devicesFlow.getValue();
        // The buffer is sized from the list size when random access is available, otherwise from
        // collectionSizeOrDefault with a fallback of 10.
        ArrayList arrayList = new ArrayList(list instanceof RandomAccess ? list.size() : CollectionsKt.collectionSizeOrDefault(list, 10));
        for (Object obj2 : list) {
            arrayList.add(((NavEntry) obj2).key);
        }
        // The removal runs only when the key is absent from the entries, and the condition holds
        // only if the key was really in activeKeys. Example: key K is absent and in activeKeys, so
        // remove returns true. If K is also not suppressed, the listeners fire. If K is still
        // present, nothing changes.
        if ((!arrayList.contains(obj) ? this.activeKeys.remove(obj) : false) && !this.suppressedKeys.contains(obj)) {
            final List list2 = (List) this.listenersFlow.getValue();
            // Listeners are notified in reverse registration order.
            if (list2 instanceof RandomAccess) {
                for (int i = list2.size() - 1; i >= 0; i--) {
                    ((EntryListener) list2.get(i)).callback.invoke(obj);
                }
            } else {
                List listOfSingle;
                // With zero or one listener, order cannot matter, so no reversal is done.
                // Otherwise the reversal is applied to the list from toMutableList, not to list2.
                if (list2.size() <= 1) {
                    listOfSingle = CollectionUtils.toList(list2);
                } else {
                    listOfSingle = CollectionUtils.toMutableList(list2);
                    Collections.reverse(listOfSingle);
                }
                Iterator it = listOfSingle.iterator();
                while (it.hasNext()) {
                    ((EntryListener) it.next()).callback.invoke(obj);
                }
            }
        }
    }
}
