package unnamed;

/** Stand-in for kotlinx.serialization.json's JsonDecodingException: input that is not the JSON a serializer expects. */
public class JsonDecodingException extends BaseLabel {
    public JsonDecodingException(String message) {
        super(message);
    }
}
