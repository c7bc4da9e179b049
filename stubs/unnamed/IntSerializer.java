package unnamed;

/** Stand-in for kotlinx.serialization's IntSerializer: a kotlin.Int as a primitive value. */
public final class IntSerializer implements KSerializer {
    public static final IntSerializer INSTANCE = new IntSerializer();
    private static final SerialDescriptor descriptor = new PrimitiveSerialDescriptor("kotlin.Int", SerialKind.INT);

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        encoder.encodeInt((Integer) value);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return decoder.decodeInt();
    }
}
