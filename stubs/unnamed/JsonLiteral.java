package unnamed;

/** Stand-in for kotlinx.serialization.json.JsonLiteral: a non-null leaf kept as its text. */
public final class JsonLiteral extends JsonPrimitive {
    private final String content;
    private final boolean isString;

    public JsonLiteral(Object body, boolean isString) {
        this.content = String.valueOf(body);
        this.isString = isString;
    }

    @Override
    public String getContent() {
        return content;
    }

    @Override
    public boolean isString() {
        return isString;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof JsonLiteral && ((JsonLiteral) other).isString == isString && ((JsonLiteral) other).content.equals(content);
    }

    @Override
    public int hashCode() {
        return content.hashCode() * 31 + (isString ? 1 : 0);
    }
}
