package unnamed;

public final class SerializerHolder {
    /**
     * Always returns the same SettingsSerializer instance.
     */
    public final KSerializer serializer() {
        return SettingsSerializer.INSTANCE;
    }
}
