package unnamed;

import java.util.ConcurrentModificationException;

import kotlin.jvm.internal.Intrinsics;

/** Stand-in for androidx.collection's ArraySetKt: the lookup of a key among an ArraySet's sorted hashes. */
public final class ArraySetKt {
    private ArraySetKt() {
    }

    /**
     * Index of key (whose hash is hash) in set, or the complement of where it would go. Equal
     * hashes sit side by side, so the search looks on both sides of the hash it finds.
     */
    public static int indexOf(ArraySet set, Object key, int hash) {
        int size = set.size;
        if (size == 0) {
            return ~0;
        }
        int index = ContainerHelpers.binarySearch(set.hashes, size, hash);
        if (size != set.size) {
            throw new ConcurrentModificationException();
        }
        if (index < 0 || Intrinsics.areEqual(key, set.array[index])) {
            return index;
        }
        int end = index + 1;
        while (end < size && set.hashes[end] == hash) {
            if (Intrinsics.areEqual(key, set.array[end])) {
                return end;
            }
            end++;
        }
        for (int i = index - 1; i >= 0 && set.hashes[i] == hash; i--) {
            if (Intrinsics.areEqual(key, set.array[i])) {
                return i;
            }
        }
        // Not found: a new entry goes after the run of equal hashes.
        return ~end;
    }
}
