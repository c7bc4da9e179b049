package unnamed;

/** Stand-in for kotlinx.serialization.json.JsonDecoder: a decoder that can hand out the JSON tree itself. */
public interface JsonDecoder extends Decoder {
    JsonElement decodeJsonElement();
}
