package unnamed;

/** Stand-in for kotlinx.serialization.json.JsonNullSerializer: the JSON null leaf. */
public final class JsonNullSerializer implements KSerializer {
    public static final JsonNullSerializer INSTANCE = new JsonNullSerializer();
    private static final SerialDescriptor descriptor = new PrimitiveSerialDescriptor("kotlinx.serialization.json.JsonNull", SerialKind.CLASS);

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // This skips the library's check that the encoder is a JSON encoder.
        encoder.encodeNull();
    }

    @Override
    public Object deserialize(Decoder decoder) {
        JsonElement element = Helpers.verifyDecoder(decoder).decodeJsonElement();
        if (element != JsonNull.INSTANCE) {
            throw new JsonDecodingException("Expected 'null' literal, had " + element);
        }
        return JsonNull.INSTANCE;
    }
}
