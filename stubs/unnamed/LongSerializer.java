package unnamed;

/** Stand-in for kotlinx.serialization's LongSerializer: a kotlin.Long as a primitive value. */
public final class LongSerializer implements KSerializer {
    public static final LongSerializer INSTANCE = new LongSerializer();
    private static final SerialDescriptor descriptor = new PrimitiveSerialDescriptor("kotlin.Long", SerialKind.LONG);

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        encoder.encodeLong((Long) value);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return decoder.decodeLong();
    }
}
