package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** Stand-in for Kotlin's collection helpers under the name the callers give them. */
public final class CollectionUtils {
    public static byte[] toByteArray(Collection bytes) {
        return CollectionsKt.toByteArray(bytes);
    }

    public static int[] toPrimitiveArray(Collection ints) {
        return CollectionsKt.toIntArray(ints);
    }

    public static Object getOrNull(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }

    public static Object first(List list) {
        return CollectionsKt.first(list);
    }


    public static Object firstOrNull(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static Object lastOrNull(List list) {
        return CollectionsKt.lastOrNull(list);
    }

    public static Object singleOrNull(List list) {
        return CollectionsKt.singleOrNull(list);
    }

    /** The largest element, or null when there is none. */
    public static Comparable maxOrNull(Iterable iterable) {
        Iterator it = iterable.iterator();
        if (!it.hasNext()) {
            return null;
        }
        Comparable max = (Comparable) it.next();
        while (it.hasNext()) {
            Comparable next = (Comparable) it.next();
            if (max.compareTo(next) < 0) {
                max = next;
            }
        }
        return max;
    }

    public static boolean contains(Collection collection, Object element) {
        return collection.contains(element);
    }

    public static List take(Iterable iterable, int count) {
        return CollectionsKt.take(iterable, count);
    }

    /** All but the first element. */
    public static List tail(Iterable iterable) {
        return CollectionsKt.drop(iterable, 1);
    }

    public static ArrayList chunkedBy(int size, Iterable iterable) {
        return new ArrayList(CollectionsKt.chunked(iterable, size));
    }

    public static List toList(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }



    public static List toMutableList(Iterable iterable) {
        return CollectionsKt.toMutableList(iterable);
    }


    public static List distinct(Iterable iterable) {
        return CollectionsKt.distinct(iterable);
    }

    public static List plus(Collection collection, Object element) {
        return CollectionsKt.plus(collection, element);
    }

    public static List plus(Collection collection, Iterable elements) {
        return CollectionsKt.plus(collection, elements);
    }

    /** plus, as the saved-earphone updates (PodsCallbackLambda kinds 13, 14) name it. */
    public static List plusElements(Collection collection, Iterable elements) {
        return plus(collection, elements);
    }



    /** joinTo with the default separator, prefix, postfix and limit. */
    public static Appendable joinTo(Iterable iterable, Appendable buffer, kotlin.jvm.functions.Function1 transform, int defaults) {
        // The defaults mask is ignored, unlike Kotlin's generated default-argument call: separator
        // ", ", empty prefix and postfix, no limit and the given transform are used whatever bits
        // it holds.
        return CollectionsKt.joinTo(iterable, buffer, ", ", "", "", -1, "...", transform);
    }

    /** Index in the backing list of position index of a reversed view. */
    public static int reverseElementIndex(int index, List list) {
        if (index < 0 || index > CollectionsKt.getLastIndex(list)) {
            throw new IndexOutOfBoundsException("Element index " + index + " must be in range [0, " + CollectionsKt.getLastIndex(list) + "].");
        }
        return CollectionsKt.getLastIndex(list) - index;
    }

    /** Insertion position in the backing list for position index of a reversed view. */
    public static int reversePositionIndex(int index, List list) {
        if (index < 0 || index > list.size()) {
            throw new IndexOutOfBoundsException("Position index " + index + " must be in range [0, " + list.size() + "].");
        }
        return list.size() - index;
    }

    /** firstOrNull on a list. */
    public static Object firstElement(List list) {
        return CollectionsKt.firstOrNull(list);
    }
}
