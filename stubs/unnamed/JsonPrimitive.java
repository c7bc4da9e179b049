package unnamed;

/** Stand-in for kotlinx.serialization.json.JsonPrimitive: a string, number, boolean or null leaf. */
public abstract class JsonPrimitive extends JsonElement {
    public abstract String getContent();

    public abstract boolean isString();

    @Override
    public String toString() {
        return isString() ? StreamEncoder.print(getContent()) : getContent();
    }
}
