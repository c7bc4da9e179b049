package unnamed;

/** Stand-in for kotlin.UByte: an unsigned 8-bit value kept in a byte. */
public final class UByteValue {
    public byte data;
}
