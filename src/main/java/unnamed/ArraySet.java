/*
 * Mutable set that keeps elements and their cached hashes side by side and finds each slot through
 * ArraySetKt.indexOf rather than through hash buckets. add and remove find the slot with indexOf,
 * then shift the tail of both arrays by one place with copyInts and copyObjects. Growing and
 * shrinking always replace both arrays together, so their lengths stay equal. equals, hashCode and
 * toString read only the first size slots. The fields are public, so any code that writes them
 * must keep hashes, array and size consistent.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Arrays;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Set;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.jvm.internal.markers.KMutableSet;
import kotlin.collections.ArraysKt;

/**
 * Set kept in parallel arrays, where hashes[i] is the hash of array[i] and null is stored with
 * hash 0. ArraySetKt.indexOf returns a hit index, or the complement of the insertion point on a
 * miss. Size re-checks throw ConcurrentModificationException if the set changes during an
 * operation.
 */
public final class ArraySet implements Collection, Set, KMappedMarker, KMutableSet {

    /**
     * Cached hash for each occupied slot; only indices below size are meaningful.
     */
    public int[] hashes = ContainerHelpers.EMPTY_INTS;

    public Object[] array = ContainerHelpers.EMPTY_OBJECTS;
    /**
     * Number of occupied slots; slots at index size and above hold no live element.
     */
    public int size = 0;

    /**
     * Removes and returns the element at index i, which must be below size. Capacity is kept when
     * the arrays have 8 or fewer slots or are at least a third full; otherwise the contents move
     * into smaller arrays.
     */
    public final Object removeAt(int i) {
        int i2 = this.size;
        Object[] objArr = this.array;
        Object obj = objArr[i];
        // Removing the last element resets the set to the shared empty arrays instead of shifting
        // anything.
        if (i2 <= 1) {
            clear();
            return obj;
        }
        int i3 = i2 - 1;
        int[] iArr = this.hashes;
        // Example: capacity 30 with size 9 gives 9 < 30/3 = 10, so the else branch shrinks the
        // arrays to 9 + 4 = 13 slots.
        if (iArr.length <= 8 || i2 >= iArr.length / 3) {
            if (i < i3) {
                int i4 = i + 1;
                // Moves slots i+1 through size-1 down by one over the removed slot, in both
                // arrays.
                ArrayUtilsKt.copyInts(iArr, iArr, i, i4, i2);
                Object[] objArr2 = this.array;
                ArrayUtilsKt.copyObjects(objArr2, objArr2, i, i4, i2);
            }
            // Clears the now-unused last slot so the array holds no reference to the element that
            // moved down; the stale hash there is never read because hashCode stops at size.
            this.array[i3] = null;
        } else {
            // Shrink the backing arrays when they are mostly empty
            int i5 = i2 > 8 ? i2 + (i2 >> 1) : 8;
            int[] newHashes = new int[i5];
            this.hashes = newHashes;
            this.array = new Object[i5];
            if (i > 0) {
                // Copies the prefix before i unchanged into the smaller arrays.
                ArrayUtilsKt.copyIntsDefaulted(iArr, newHashes, 0, i, 6);
                ArrayUtilsKt.copyObjectsDefaulted(objArr, this.array, 0, i, 6);
            }
            if (i < i3) {
                int[] iArr2 = this.hashes;
                int i6 = i + 1;
                // Copies the tail after i into the new arrays, one slot lower.
                ArrayUtilsKt.copyInts(iArr, iArr2, i, i6, i2);
                ArrayUtilsKt.copyObjects(objArr, this.array, i, i6, i2);
            }
        }
        // Fails if size no longer matches the value read on entry.
        if (i2 != this.size) {
            throw new ConcurrentModificationException();
        }
        this.size = i3;
        return obj;
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean add(Object obj) {
        int i4 = this.size;
        int i;
        int i2;
        if (obj == null) {
            i2 = ArraySetKt.indexOf(this, null, 0);
            i = 0;
        } else {
            i = obj.hashCode();
            i2 = ArraySetKt.indexOf(this, obj, i);
        }
        if (i2 >= 0) {
            return false;
        }
        // The complement turns the miss result back into the insertion index; for example, -3
        // becomes 2.
        int i3 = ~i2;
        int[] iArr = this.hashes;
        // Grows only when the arrays are full: 0 to 3 elements give capacity 4, 4 to 7 give 8, and
        // from 8 on the capacity grows by half, so 8 becomes 12.
        if (i4 >= iArr.length) {
            int i5 = 4;
            if (i4 >= 8) {
                i5 = i4 + (i4 >> 1);
            } else if (i4 >= 4) {
                i5 = 8;
            }
            Object[] objArr = this.array;
            int[] newHashes = new int[i5];
            this.hashes = newHashes;
            this.array = new Object[i5];
            if (i4 != this.size) {
                throw new ConcurrentModificationException();
            }
            if (newHashes.length != 0) {
                // Copies the whole of the old arrays; the new length is larger than the old, so
                // everything fits.
                ArrayUtilsKt.copyIntsDefaulted(iArr, newHashes, 0, iArr.length, 6);
                ArrayUtilsKt.copyObjectsDefaulted(objArr, this.array, 0, objArr.length, 6);
            }
        }
        // Opens a gap at i3 by moving slots i3 through size-1 up by one place; the check above
        // ensures room for size + 1.
        if (i3 < i4) {
            int[] iArr2 = this.hashes;
            int i6 = i3 + 1;
            ArrayUtilsKt.copyInts(iArr2, iArr2, i6, i3, i4);
            Object[] objArr = this.array;
            ArrayUtilsKt.copyObjects(objArr, objArr, i6, i3, i4);
        }
        int i7 = this.size;
        // Stores the element only if size is unchanged and the slot is in range; otherwise it
        // falls through to the throw.
        if (i4 == i7) {
            int[] iArr3 = this.hashes;
            if (i3 < iArr3.length) {
                iArr3[i3] = i;
                this.array[i3] = obj;
                this.size = i7 + 1;
                return true;
            }
        }
        throw new ConcurrentModificationException();
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean addAll(Collection collection) {
        int size = collection.size() + this.size;
        int i = this.size;
        int[] iArr = this.hashes;
        if (iArr.length < size) {
            Object[] objArr = this.array;
            int[] newHashes = new int[size];
            this.hashes = newHashes;
            this.array = new Object[size];
            if (i > 0) {
                ArrayUtilsKt.copyIntsDefaulted(iArr, newHashes, 0, i, 6);
                ArrayUtilsKt.copyObjectsDefaulted(objArr, this.array, 0, this.size, 6);
            }
        }
        if (this.size != i) {
            throw new ConcurrentModificationException();
        }
        boolean zAdd = false;
        for (Object obj : collection) {
            // Ends up true if at least one element was new.
            zAdd |= add(obj);
        }
        return zAdd;
    }

    @Override // java.util.Collection, java.util.Set
    public final void clear() {
        if (this.size != 0) {
            this.hashes = ContainerHelpers.EMPTY_INTS;
            this.array = ContainerHelpers.EMPTY_OBJECTS;
            this.size = 0;
        }
        if (this.size != 0) {
            throw new ConcurrentModificationException();
        }
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean contains(Object obj) {
        return (obj == null ? ArraySetKt.indexOf(this, null, 0) : ArraySetKt.indexOf(this, obj, obj.hashCode())) >= 0;
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean containsAll(Collection collection) {
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            if (!contains(it.next())) {
                return false;
            }
        }
        return true;
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof Set) {
            if (this.size != ((Set) obj).size()) {
                return false;
            }
            try {
                int i = this.size;
                for (int i2 = 0; i2 < i; i2++) {
                    Object obj2 = this.array[i2];
                    if (!((Set) obj).contains(obj2)) {
                        return false;
                    }
                }
                return true;
            } catch (NullPointerException | ClassCastException unused) {
                return false;
            }
        }
        return false;
    }

    @Override // java.util.Collection, java.util.Set
    public final int hashCode() {
        int[] iArr = this.hashes;
        int i = this.size;
        int iHashCode = 0;
        for (int i2 = 0; i2 < i; i2++) {
            iHashCode += iArr[i2];
        }
        return iHashCode;
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean isEmpty() {
        return this.size <= 0;
    }

    @Override // java.util.Collection, java.util.Set, java.lang.Iterable
    public final Iterator iterator() {
        return new ArraySetIterator(this);
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean remove(Object obj) {
        int iH = obj == null ? ArraySetKt.indexOf(this, null, 0) : ArraySetKt.indexOf(this, obj, obj.hashCode());
        if (iH < 0) {
            return false;
        }
        removeAt(iH);
        return true;
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean removeAll(Collection collection) {
        boolean zRemove = false;
        for (Object obj : collection) {
            zRemove |= remove(obj);
        }
        return zRemove;
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean retainAll(Collection collection) {
        boolean z = false;
        for (int i = this.size - 1; -1 < i; i--) {
            if (!CollectionUtils.contains(collection, this.array[i])) {
                removeAt(i);
                z = true;
            }
        }
        return z;
    }

    @Override // java.util.Collection, java.util.Set
    public final int size() {
        return this.size;
    }

    @Override // java.util.Collection, java.util.Set
    public final Object[] toArray() {
        // Returns a new array holding exactly the size live elements.
        Object[] objArr = this.array;
        int i = this.size;
        ArraysKt.copyOfRangeToIndexCheck(i, objArr.length);
        return Arrays.copyOfRange(objArr, 0, i);
    }

    @Override
    public final String toString() {
        if (isEmpty()) {
            return "{}";
        }
        StringBuilder sb = new StringBuilder(this.size * 14);
        sb.append('{');
        for (int i = 0; i < this.size; i++) {
            if (i > 0) {
                sb.append(", ");
            }
            Object obj = this.array[i];
            if (obj != this) {
                sb.append(obj);
            } else {
                sb.append("(this Set)");
            }
        }
        sb.append('}');
        return sb.toString();
    }

    @Override // java.util.Collection, java.util.Set
    public final Object[] toArray(Object[] array) {
        int i = this.size;
        if (array.length < i) {
            array = (Object[]) Array.newInstance(array.getClass().getComponentType(), i);
        } else if (array.length > i) {
            array[i] = null;
        }
        ArrayUtilsKt.copyObjects(this.array, array, 0, 0, this.size);
        return array;
    }
}
