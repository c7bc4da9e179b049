package unnamed;

/** Stand-in for kotlin.UByteArray: unsigned values kept in a byte array. */
public final class ByteArrayHolder {
    public byte[] bytes;
}
