package unnamed;

/** Stand-in for kotlinx.serialization's StringSerializer: a kotlin.String as a primitive value. */
public final class StringSerializer implements KSerializer {
    public static final StringSerializer INSTANCE = new StringSerializer();
    private static final SerialDescriptor descriptor = new PrimitiveSerialDescriptor("kotlin.String", SerialKind.STRING);

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        encoder.encodeString((String) value);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return decoder.decodeString();
    }
}
