package unnamed;

/** Stand-in for kotlinx.serialization.json.JsonBuilder: options edited before a JsonFormat is made. */
public final class JsonSettings {
    public boolean encodeDefaults;
    public boolean isLenient;
    public boolean ignoreUnknownKeys;
}
