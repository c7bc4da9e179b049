package unnamed;

/** Stand-in for kotlinx.serialization's ULongSerializer: a kotlin.ULong written as its raw long. */
public final class ULongSerializer implements KSerializer {
    public static final ULongSerializer INSTANCE = new ULongSerializer();
    public static final InlineDescriptor descriptor = InlineDescriptor.inlineDescriptor(LongSerializer.INSTANCE, "kotlin.ULong");

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        encoder.encodeInline(descriptor).encodeLong(((ULongValue) value).data);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        ULongValue value = new ULongValue();
        value.data = decoder.decodeInline(descriptor).decodeLong();
        return value;
    }
}
