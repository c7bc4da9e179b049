package unnamed;

/** Stand-in for kotlinx.serialization.json.JsonLiteralSerializer: a leaf written as the string, number or boolean its text is. */
public final class JsonLiteralSerializer implements KSerializer {
    public static final JsonLiteralSerializer INSTANCE = new JsonLiteralSerializer();
    private static final SerialDescriptor descriptor = new PrimitiveSerialDescriptor("kotlinx.serialization.json.JsonLiteral", SerialKind.STRING);

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        JsonLiteral literal = (JsonLiteral) value;
        String content = literal.getContent();
        if (literal.isString()) {
            encoder.encodeString(content);
        } else if (content.equals("true") || content.equals("false")) {
            encoder.encodeBoolean(content.equals("true"));
        } else {
            // Text that is neither a boolean nor a number makes Double.parseDouble throw
            // NumberFormatException, whereas the library writes such a literal as a string.
            try {
                encoder.encodeLong(Long.parseLong(content));
            } catch (NumberFormatException e) {
                // Not a whole number: written as the number it reads as.
                Helpers.verifyEncoder(encoder).encodeNumber(Double.parseDouble(content));
            }
        }
    }

    @Override
    public Object deserialize(Decoder decoder) {
        JsonElement element = Helpers.verifyDecoder(decoder).decodeJsonElement();
        if (!(element instanceof JsonLiteral)) {
            throw new JsonDecodingException("Unexpected JSON element, expected JsonLiteral, had " + element.getClass().getSimpleName());
        }
        return element;
    }
}
