package unnamed;

/** Stand-in for kotlin.ULongArray: unsigned values kept in a long array. */
public final class LongArrayResult {
    public long[] values;
}
