package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** Stand-in for Kotlin's collection helpers under the name the callers give them. */
public final class CollectionUtils {
    public static byte[] toByteArray(Collection bytes) {
        return CollectionsKt.toByteArray(bytes);
    }

    public static Object getOrNull(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }

    public static Object firstOrNull(List list) {
        return CollectionsKt.firstOrNull(list);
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
}
