package unnamed;

/** Stand-in for kotlinx.serialization.json.JsonConfiguration: the options a JsonFormat reads. */
public final class JsonConfig {
    /**
     * Only these three flags are final, and the options below can be reassigned, whereas the
     * library's JsonConfiguration properties are all read-only.
     */
    public final boolean encodeDefaults;
    public final boolean ignoreUnknownKeys;
    public final boolean isLenient;

    public JsonConfig(boolean encodeDefaults, boolean ignoreUnknownKeys, boolean isLenient) {
        this.encodeDefaults = encodeDefaults;
        this.ignoreUnknownKeys = ignoreUnknownKeys;
        this.isLenient = isLenient;
    }

    // The options that only Json { } building reads; a configuration made with the three flags has the library's defaults.
    public String prettyPrintIndent = "    ";
    public String classDiscriminator = "type";
    public boolean allowStructuredMapKeys;
    public DiscriminatorMode discriminatorMode = DiscriminatorMode.POLYMORPHIC;
    public boolean explicitNulls = true;

    public JsonConfig(boolean encodeDefaults, boolean ignoreUnknownKeys, boolean isLenient, String prettyPrintIndent,
            String classDiscriminator, boolean allowStructuredMapKeys, DiscriminatorMode discriminatorMode, boolean explicitNulls) {
        this(encodeDefaults, ignoreUnknownKeys, isLenient);
        this.prettyPrintIndent = prettyPrintIndent;
        this.classDiscriminator = classDiscriminator;
        this.allowStructuredMapKeys = allowStructuredMapKeys;
        this.discriminatorMode = discriminatorMode;
        this.explicitNulls = explicitNulls;
    }
}
