/*
 * Collection helpers. addAllTo copies an iterable into a collection, using addAll when the source
 * is itself a Collection and single adds otherwise. removeAllMatching deletes every element that
 * matches a predicate: random-access lists are compacted in place, and other lists use the
 * iterator's remove. throwIndexOverflow forwards to the Kotlin standard library.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.jvm.internal.markers.KMutableIterable;
import kotlin.collections.CollectionsKt;

public abstract class CollectionHelpers extends CollectionsBase {

    public static final void addAllTo(Collection collection, Iterable elements) {
        if (elements instanceof Collection) {
            collection.addAll((Collection) elements);
        } else {
            Iterator iterator= elements.iterator();
            while (iterator.hasNext()) {
                Object element= iterator.next();
                collection.add(element);
            }
        }
    }

    /**
     * Random-access lists are compacted with a write index i and a read index i2, then trimmed
     * from the end. Example: [1,2,3,4] with an is-even predicate keeps 1 and 3 at indexes 0 and 1,
     * i ends at 2, and indexes 3 then 2 are removed.
     */
    public static void removeAllMatching(List items, Function1 predicate) {
        if ((items instanceof RandomAccess)) {
            int t = CollectionsKt.getLastIndex(items);
            int i = 0;
            // An empty list has last index -1, so nothing is read and i stays 0.
            if (0 <= t) {
                int i2 = 0;
                while (true) {
                    Object obj = items.get(i2);
                    if (!((Boolean) predicate.invoke(obj)).booleanValue()) {
                        if (i != i2) {
                            items.set(i, obj);
                        }
                        i++;
                    }
                    if (i2 == t) {
                        break;
                    } else {
                        i2++;
                    }
                }
            } else {
                i = 0;
            }
            if (i < items.size()) {
                t = CollectionsKt.getLastIndex(items);
                if (i <= t) {
                    // Removing from the tail backwards avoids shifting the remaining elements on
                    // each removal.
                    while (true) {
                        items.remove(t);
                        if (t == i) {
                            return;
                        }
                        t = t - 1;
                    }
                }
            }
        } else {

            // A Kotlin read-only list that reaches this branch is rejected with a
            // ClassCastException before any element is removed.
            if ((items instanceof KMappedMarker)) {
                if (!(items instanceof KMutableIterable)) {
                    TypeIntrinsics.throwCce(items, "kotlin.collections.MutableIterable");
                    throw null;
                }
            }
            Iterator it = items.iterator();
            while (it.hasNext()) {
                if (((Boolean) predicate.invoke(it.next())).booleanValue()) {
                    it.remove();
                }
            }
        }
    }

    /** Kotlin's throwIndexOverflow: an indexed loop went past Integer.MAX_VALUE. */
    public static void throwIndexOverflow() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }
}
