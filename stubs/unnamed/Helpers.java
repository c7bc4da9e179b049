package unnamed;

/** Stand-in for kotlinx.serialization.json's asJsonDecoder/asJsonEncoder checks: tree serializers work only with JSON. */
public final class Helpers {
    private Helpers() {
    }

    public static JsonDecoder verifyDecoder(Decoder decoder) {
        if (!(decoder instanceof JsonDecoder)) {
            throw new IllegalStateException("This serializer can be used only with Json format, not with " + decoder.getClass().getName());
        }
        return (JsonDecoder) decoder;
    }

    public static StreamEncoder verifyEncoder(Encoder encoder) {
        if (!(encoder instanceof StreamEncoder)) {
            throw new IllegalStateException("This serializer can be used only with Json format, not with " + encoder.getClass().getName());
        }
        return (StreamEncoder) encoder;
    }
}
