package unnamed;

import java.util.List;

import kotlin.collections.ArraysKt;

/** Stand-in for the part of Kotlin's array helpers facade that ArrayUtilsKt extends. */
public abstract class sx2 {
    /** Fails when a copy would end past the array's end. */
    public static void l(int toIndex, int size) {
        ArraysKt.copyOfRangeToIndexCheck(toIndex, size);
    }

    public static List asList(byte[] bytes) {
        return ArraysKt.asList(bytes);
    }
}
