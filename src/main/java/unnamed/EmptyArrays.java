/*
 * Holds one shared zero-length long array, set in the static block after it builds a
 * MutableLongSet with argument 0.
 */
package unnamed;

public abstract class EmptyArrays {
    public static final long[] emptyLongs;

    static {
        new MutableLongSet(0);
        emptyLongs = new long[0];
    }
}
