package unnamed;

public final class SerializerProvider {
    /**
     * Returns the shared SerializerImpl instance rather than building a serializer per call.
     */
    public final ValueSerializer serializer() {
        return SerializerImpl.instance;
    }
}
