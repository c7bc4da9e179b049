package unnamed;

public final class SerializerProvider {
    /**
     * Returns the shared DeviceInfoSerializer instance rather than building a serializer per call.
     */
    public final KSerializer serializer() {
        return DeviceInfoSerializer.INSTANCE;
    }
}
