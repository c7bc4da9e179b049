package unnamed;

/** Stand-in for kotlin.ULong: an unsigned 64-bit value kept in a long. */
public final class ULongValue {
    public long data;
}
