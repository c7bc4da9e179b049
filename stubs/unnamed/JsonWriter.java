package unnamed;

import org.json.JSONObject;

/** Stand-in for kotlinx.serialization.json's InternalJsonWriter: collects JSON text. */
public final class JsonWriter {
    private final StringBuilder text = new StringBuilder();

    public void write(String value) {
        text.append(value);
    }

    public void writeQuoted(String value) {
        // Unlike the library, org.json's quote also escapes "</" and some non-ASCII characters.
        text.append(JSONObject.quote(value));
    }

    @Override
    public String toString() {
        return text.toString();
    }
}
