package unnamed;

/** Stand-in for kotlinx.serialization.json.JsonElementSerializer: any node of the tree, by its own kind. */
public final class JsonElementSerializer implements KSerializer {
    public static final JsonElementSerializer INSTANCE = new JsonElementSerializer();
    private static final SerialDescriptor descriptor = new PrimitiveSerialDescriptor("kotlinx.serialization.json.JsonElement", SerialKind.CLASS);

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        Helpers.verifyEncoder(encoder);
        // Every element that is not a MapWrapper goes to the primitive serializer, whereas the
        // library sends arrays to an array serializer.
        if (value instanceof MapWrapper) {
            encoder.encodeSerializableValue(MapWrapperSerializer.INSTANCE, value);
        } else {
            encoder.encodeSerializableValue(JsonPrimitiveSerializer.instance, value);
        }
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return Helpers.verifyDecoder(decoder).decodeJsonElement();
    }
}
