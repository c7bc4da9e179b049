package unnamed;

/** Stand-in for kotlin.UShort: an unsigned 16-bit value kept in a short. */
public final class UShortValue {
    public short data;
}
