package unnamed;

/** Stand-in for kotlin.UIntArray: unsigned values kept in an int array. */
public final class IntArrayResult {
    public int[] values;
}
