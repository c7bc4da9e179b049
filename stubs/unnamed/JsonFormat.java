package unnamed;

import org.json.JSONException;
import org.json.JSONTokener;

/**
 * Stand-in for kotlinx.serialization.json.Json: serializers write to and read from an org.json
 * tree, and org.json prints and parses the text.
 */
public class JsonFormat {
    public static final JsonFormat DEFAULT = new JsonFormat(new JsonConfig(false, false, false));

    public final JsonConfig configuration;

    public JsonFormat(JsonConfig configuration) {
        this.configuration = configuration;
    }

    // The library's encodeToString and decodeFromString, under the names callers use.
    public final String encode(KSerializer serializer, Object value) {
        StreamEncoder encoder = new StreamEncoder(this, null, false);
        encoder.encodeSerializableValue(serializer, value);
        return StreamEncoder.print(encoder.result);
    }

    public final Object decode(KSerializer serializer, String text) {
        Object tree;
        try {
            JSONTokener tokener = new JSONTokener(text);
            tree = tokener.nextValue();
            if (tokener.nextClean() != 0) {
                throw new JsonDecodingException("Expected end of the input but had trailing content in: " + text);
            }
        } catch (JSONException e) {
            throw new JsonDecodingException("Unexpected JSON token: " + e.getMessage());
        }
        return new JsonTreeDecoder(this, tree, false).decodeSerializableValue(serializer);
    }

    // The serializers module for contextual and polymorphic lookups; none is registered here.
    public SerialModule module = SerialModule.EMPTY;

    public JsonFormat(JsonConfig configuration, SerialModule module) {
        this(configuration);
        this.module = module;
    }
}
