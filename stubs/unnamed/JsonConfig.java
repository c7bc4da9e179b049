package unnamed;

/** Stand-in for kotlinx.serialization.json.JsonConfiguration: the options a JsonFormat reads. */
public final class JsonConfig {
    public final boolean encodeDefaults;
    public final boolean ignoreUnknownKeys;
    public final boolean isLenient;

    public JsonConfig(boolean encodeDefaults, boolean ignoreUnknownKeys, boolean isLenient) {
        this.encodeDefaults = encodeDefaults;
        this.ignoreUnknownKeys = ignoreUnknownKeys;
        this.isLenient = isLenient;
    }
}
