package unnamed;

/** Stand-in for kotlinx.serialization's BooleanSerializer: a kotlin.Boolean as a primitive value. */
public final class BooleanSerializer implements KSerializer {
    public static final BooleanSerializer INSTANCE = new BooleanSerializer();
    private static final SerialDescriptor descriptor = new PrimitiveSerialDescriptor("kotlin.Boolean", SerialKind.BOOLEAN);

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        encoder.encodeBoolean((Boolean) value);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return decoder.decodeBoolean();
    }
}
