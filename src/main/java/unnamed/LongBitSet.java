/*
 * Stores an immutable set of long values as a 128-value bit window starting at base, split into
 * two 64-bit words, plus a sorted array for values below base; nothing is kept above base + 127.
 * Every change returns a new instance, or the same instance when nothing changes, so instances can
 * be shared freely. Adding a value above the window slides the window up and moves the dropped
 * bits into the sorted array, so values below base stay sorted. Union and difference take bitwise
 * shortcuts when both sets share base and array, and otherwise replay single adds or removes.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.collections.CollectionsKt;

public final class LongBitSet implements Iterable, KMappedMarker {
    /**
     * Shared empty set; union and andNot recognize it by identity, so an equal but separate empty
     * set takes the general path.
     */
    public static final LongBitSet EMPTY = new LongBitSet(0L, 0L, 0L, null);
    // Bits for the values base + 64 .. base + 127.
    public final long highBits;
    // Bits for the values base .. base + 63.
    public final long lowBits;
    /**
     * Lowest value the window can hold: value v maps to bit v - base of lowBits, or to bit v -
     * base - 64 of highBits.
     */
    public final long base;
    // Sorted values below base.
    public final long[] words;

    /**
     * Takes the array as given; the other methods keep it sorted and below base, and remove stores
     * null once it empties.
     */
    public LongBitSet(long highBits, long lowBits, long base, long[] words) {
        this.highBits = highBits;
        this.lowBits = lowBits;
        this.base = base;
        this.words = words;
    }

    /**
     * Returns the values of this set that other lacks. Outside the shortcut below, other's array
     * values, then its low bits, then its high bits are removed from a running result one at a
     * time, so the cost grows with the size of other.
     */
    public final LongBitSet andNot(LongBitSet other) {
        LongBitSet result = this;
        LongBitSet empty = LongBitSet.EMPTY;
        if (other == empty) {
            return this;
        }
        if (this == empty) {
            return empty;
        }
        long otherBase = other.base;
        long[] otherWords = other.words;
        long otherLowBits = other.lowBits;
        long otherHighBits = other.highBits;
        long base = this.base;
        if (otherBase == base) {
            long[] words = this.words;
            if (otherWords == words) {
                return new LongBitSet(this.highBits & ~otherHighBits, this.lowBits & ~otherLowBits, base, words);
            }
        }
        if (otherWords != null) {
            for (long value : otherWords) {
                result = result.remove(value);
            }
        }
        // Bit b of other's lowBits stands for other.base + b; example: other.base 128 with bit 3
        // set removes 131.
        if (otherLowBits != 0L) {
            for (int bit = 0; bit < 64; bit++) {
                if (((1L << bit) & otherLowBits) != 0L) {
                    result = result.remove(bit + otherBase);
                }
            }
        }
        if (otherHighBits != 0L) {
            for (int bit = 0; bit < 64; bit++) {
                if (((1L << bit) & otherHighBits) != 0L) {
                    result = result.remove(bit + otherBase + 64L);
                }
            }
        }
        return result;
    }

    /**
     * Returns a copy without value, or this when value is absent. The offset from base picks the
     * low word for 0..63, the high word for 64..127 and the sorted array for negative offsets;
     * offsets of 128 or more can't be present.
     */
    public final LongBitSet remove(long value) {
        long offset = value - this.base;
        if (Pow2.compareLongs(offset, 0L) >= 0 && Pow2.compareLongs(offset, 64L) < 0) {
            long mask = 1L << (int) offset;
            long lowBits = this.lowBits;
            if ((lowBits & mask) != 0L) {
                return new LongBitSet(this.highBits, lowBits & ~mask, this.base, this.words);
            }
        } else if (Pow2.compareLongs(offset, 64L) >= 0 && Pow2.compareLongs(offset, 128L) < 0) {
            long mask = 1L << ((int) offset - 64);
            long highBits = this.highBits;
            if ((highBits & mask) != 0L) {
                return new LongBitSet(highBits & ~mask, this.lowBits, this.base, this.words);
            }
        } else if (Pow2.compareLongs(offset, 0L) < 0) {
            long[] words = this.words;
            if (words != null) {
                // A non-negative index is the position of value in the sorted array.
                int index = Placeable.binarySearch(words, value);
                if (index >= 0) {
                    int length = words.length;
                    int newLength = length - 1;
                    long[] newWords;
                    // Removing the only array value leaves null, the form the other methods check
                    // for an empty array.
                    if (newLength == 0) {
                        newWords = null;
                    } else {
                        newWords = new long[newLength];
                        // Copies the part before index, then shifts the part after it down by one;
                        // example: [3, 5, 9] removing 5 (index 1) gives [3], then [3, 9].
                        if (index > 0) {
                            ArrayUtilsKt.copyLongs(words, newWords, 0, 0, index);
                        }
                        if (index < newLength) {
                            ArrayUtilsKt.copyLongs(words, newWords, index, index + 1, length);
                        }
                    }
                    return new LongBitSet(this.highBits, this.lowBits, this.base, newWords);
                }
            }
        }
        return this;
    }

    /**
     * Tests membership with the same offset split as remove: a bit test inside the window, false
     * above it, and a binary search of the array below it.
     */
    public final boolean contains(long value) {
        long offset = value - base;
        if (Pow2.compareLongs(offset, 0L) >= 0 && Pow2.compareLongs(offset, 64L) < 0) {
            return ((1L << (int) offset) & lowBits) != 0L;
        }
        if (Pow2.compareLongs(offset, 64L) >= 0 && Pow2.compareLongs(offset, 128L) < 0) {
            return ((1L << ((int) offset - 64)) & highBits) != 0L;
        }
        // Offsets that reach here and are positive are 128 or more, since 0..127 returned above,
        // and no value that high is kept.
        if (Pow2.compareLongs(offset, 0L) > 0) {
            return false;
        }
        long[] words = this.words;
        return words != null && Placeable.binarySearch(words, value) >= 0;
    }

    /**
     * Returns the values in either set. With equal bases and the same words array the window bits
     * are ORed; otherwise values are added one at a time, each add possibly sliding the window up.
     */
    public final LongBitSet union(LongBitSet other) {
        LongBitSet result = this;
        LongBitSet empty = LongBitSet.EMPTY;
        if (other == empty) {
            return this;
        }
        if (this == empty) {
            return other;
        }
        long otherBase = other.base;
        long[] otherWords = other.words;
        long otherLowBits = other.lowBits;
        long otherHighBits = other.highBits;
        long base = this.base;
        long lowBits = this.lowBits;
        long highBits = this.highBits;
        if (otherBase == base) {
            long[] words = this.words;
            if (otherWords == words) {
                return new LongBitSet(highBits | otherHighBits, lowBits | otherLowBits, base, words);
            }
        }
        long[] words = this.words;
        if (words == null) {
            // No values below base here: add this set's bits to the other set.
            LongBitSet merged;
            if (words != null) {
                int length = words.length;
                merged = other;
                for (int index = 0; index < length; index++) {
                    merged = merged.add(words[index]);
                }
            } else {
                merged = other;
            }
            long thisBase = this.base;
            // Bit b of lowBits is the value thisBase + b, and bit b of highBits is thisBase + 64 +
            // b.
            if (lowBits != 0L) {
                for (int bit = 0; bit < 64; bit++) {
                    if (((1L << bit) & lowBits) != 0L) {
                        merged = merged.add(bit + thisBase);
                    }
                }
            }
            if (highBits != 0L) {
                for (int bit = 0; bit < 64; bit++) {
                    if (((1L << bit) & highBits) != 0L) {
                        merged = merged.add(bit + thisBase + 64L);
                    }
                }
            }
            return merged;
        }
        // Here this set is the starting point, and other's array values, low bits and high bits
        // are added in turn.
        if (otherWords != null) {
            for (long value : otherWords) {
                result = result.add(value);
            }
        }
        if (otherLowBits != 0L) {
            for (int bit = 0; bit < 64; bit++) {
                if (((1L << bit) & otherLowBits) != 0L) {
                    result = result.add(bit + otherBase);
                }
            }
        }
        if (otherHighBits != 0L) {
            for (int bit = 0; bit < 64; bit++) {
                if (((1L << bit) & otherHighBits) != 0L) {
                    result = result.add(bit + otherBase + 64L);
                }
            }
        }
        return result;
    }

    /**
     * Returns a copy with value added, or this when it is already present. Offsets 0..63 and
     * 64..127 set a bit, offsets of 128 or more slide the window, and negative offsets insert into
     * the sorted array.
     */
    public final LongBitSet add(long value) {
        long base = this.base;
        long offset = value - base;
        int belowCheck = Pow2.compareLongs(offset, 0L);
        long lowBits = this.lowBits;
        if (belowCheck >= 0 && Pow2.compareLongs(offset, 64L) < 0) {
            long mask = 1L << (int) offset;
            if ((lowBits & mask) == 0L) {
                return new LongBitSet(this.highBits, lowBits | mask, this.base, this.words);
            }
        } else {
            int highCheck = Pow2.compareLongs(offset, 64L);
            long highBits = this.highBits;
            if (highCheck >= 0 && Pow2.compareLongs(offset, 128L) < 0) {
                long mask = 1L << ((int) offset - 64);
                if ((highBits & mask) == 0L) {
                    return new LongBitSet(highBits | mask, this.lowBits, this.base, this.words);
                }
            } else {
                int aboveCheck = Pow2.compareLongs(offset, 128L);
                long[] words = this.words;
                if (aboveCheck >= 0) {
                    if (!contains(value)) {
                        // Move the window up, spilling the dropped bits into the sorted words.
                        long newBase = (value + 1L) / 64L * 64L;
                        // If value + 1 overflows, the result is negative and a fixed top base is
                        // used instead.
                        if (Pow2.compareLongs(newBase, 0L) < 0) {
                            newBase = 9223372036854775680L;
                        }
                        LongListHolder holder = null;
                        long newLowBits;
                        // Each pass moves the current low word into the array and shifts the high
                        // word down by 64; it stops when base reaches the new base or the high
                        // word is empty. Example: base 0 with both words set and new base 192
                        // spills the low word, shifts to base 64, spills the old high word and
                        // stops, leaving both new words zero.
                        while (true) {
                            if (Pow2.compareLongs(base, newBase) >= 0) {
                                newBase = base;
                                newLowBits = lowBits;
                                break;
                            }
                            if (lowBits != 0L) {
                                // The list is built once, on the first non-empty word, from a copy
                                // of the existing array; existing values are all below base and
                                // spilled values are at or above it in rising order, so the list
                                // stays sorted.
                                if (holder == null) {
                                    holder = new LongListHolder(8);
                                    LongList list;
                                    if (words != null) {
                                        long[] copy = Arrays.copyOf(words, words.length);
                                        list = new LongList(copy.length);
                                        int size = list.size;
                                        if (size < 0) {
                                            Placeable.throwIllegalArgument("");
                                            throw null;
                                        }
                                        newLowBits = 0L;
                                        if (copy.length != 0) {
                                            int required = copy.length + size;
                                            long[] content = list.content;
                                            if (content.length < required) {
                                                // Grows capacity to at least the required size and
                                                // at least half again the old length.
                                                list.content = Arrays.copyOf(content, Math.max(required, content.length * 3 / 2));
                                            }
                                            long[] grown = list.content;
                                            int currentSize = list.size;
                                            if (size != currentSize) {
                                                ArrayUtilsKt.copyLongs(grown, grown, copy.length + size, size, currentSize);
                                            }
                                            System.arraycopy(copy, 0, grown, size, copy.length);
                                            list.size += copy.length;
                                        }
                                    } else {
                                        newLowBits = 0L;
                                        list = new LongList();
                                    }
                                    holder.list = list;
                                    VarHandle.storeStoreFence();
                                } else {
                                    newLowBits = 0L;
                                }
                                for (int bit = 0; bit < 64; bit++) {
                                    if (((1L << bit) & lowBits) != 0L) {
                                        ((LongList) holder.list).add(bit + base);
                                    }
                                }
                            } else {
                                newLowBits = 0L;
                            }
                            if (highBits == 0L) {
                                break;
                            }
                            base += 64L;
                            lowBits = highBits;
                            highBits = 0L;
                        }
                        // When no word was spilled the holder is still null and the old array is
                        // kept.
                        int index = 0;
                        long[] newWords;
                        if (holder != null) {
                            LongList list = (LongList) holder.list;
                            int size = list.size;
                            if (size == 0) {
                                newWords = null;
                            } else {
                                newWords = new long[size];
                                long[] content = list.content;
                                for (; index < size; index++) {
                                    newWords[index] = content[index];
                                }
                            }
                            if (newWords == null) {
                                newWords = words;
                            }
                        } else {
                            newWords = words;
                        }
                        // Recursing on the shifted set places value inside the new window, or in
                        // the array when it ends up below the new base.
                        return new LongBitSet(highBits, newLowBits, newBase, newWords).add(value);
                    }
                } else {
                    // Values below base go into the sorted array; a null array becomes a
                    // one-element array.
                    if (words == null) {
                        long[] newWords = {value};
                        return new LongBitSet(this.highBits, this.lowBits, this.base, newWords);
                    }
                    int index = Placeable.binarySearch(words, value);
                    if (index < 0) {
                        // A negative search result encodes the insertion point as -(index + 1),
                        // while 0 or more means already present and falls through to return this;
                        // example: [3, 9] and value 5 give -2, so 5 goes in at 1, giving [3, 5,
                        // 9].
                        int insertAt = -(index + 1);
                        int length = words.length;
                        long[] newWords = new long[length + 1];
                        ArrayUtilsKt.copyLongs(words, newWords, 0, 0, insertAt);
                        ArrayUtilsKt.copyLongs(words, newWords, insertAt + 1, insertAt, length);
                        newWords[insertAt] = value;
                        return new LongBitSet(this.highBits, this.lowBits, this.base, newWords);
                    }
                }
            }
        }
        return this;
    }

    @Override
    public final Iterator iterator() {
        // Iteration runs a BitSetIterator built on this set as a lazily stepped sequence.
        return SequenceBuilder.iterator((Function2) SequenceBuilder.sequence(new BitSetIterator(this, null)).block);
    }

    @Override
    public final String toString() {
        // Renders as the Object.toString text followed by the iterated values joined with ", "
        // inside brackets.
        StringBuilder builder = new StringBuilder().append(super.toString()).append(" [");
        // The starting capacity comes from collectionSizeOrDefault, which gives 10 here because
        // this type is an Iterable and not a Collection.
        ArrayList<String> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(this, 10));
        Iterator iterator = iterator();
        while (iterator.hasNext()) {
            list.add(String.valueOf(((Number) iterator.next()).longValue()));
        }
        StringBuilder joined = new StringBuilder();
        joined.append("");
        int size = list.size();
        int count = 0;
        for (int index = 0; index < size; index++) {
            Object element = list.get(index);
            boolean isText = true;
            if (++count > 1) {
                joined.append(", ");
            }
            if (element != null) {
                isText = element instanceof CharSequence;
            }
            if (isText) {
                joined.append((CharSequence) element);
            } else if (element instanceof Character) {
                joined.append(((Character) element).charValue());
            } else {
                joined.append(element.toString());
            }
        }
        joined.append("");
        return builder.append(joined.toString()).append(']').toString();
    }
}
