package unnamed;

/** Stand-in for kotlinx.serialization's UByteSerializer: a kotlin.UByte written as its raw byte. */
public final class EmptyByteArray implements KSerializer {
    public static final EmptyByteArray INSTANCE = new EmptyByteArray();
    public static final InlineDescriptor descriptor = InlineDescriptor.inlineDescriptor(ByteSerializer.INSTANCE, "kotlin.UByte");

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        encoder.encodeInline(descriptor).encodeByte(((UByteValue) value).data);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        UByteValue value = new UByteValue();
        value.data = decoder.decodeInline(descriptor).decodeByte();
        return value;
    }
}
