package unnamed;

/** Stand-in for kotlinx.serialization's ByteSerializer: a kotlin.Byte as a primitive value. */
public final class ByteSerializer implements KSerializer {
    public static final ByteSerializer INSTANCE = new ByteSerializer();
    private static final SerialDescriptor descriptor = new PrimitiveSerialDescriptor("kotlin.Byte", SerialKind.BYTE);

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        encoder.encodeByte((Byte) value);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return decoder.decodeByte();
    }
}
