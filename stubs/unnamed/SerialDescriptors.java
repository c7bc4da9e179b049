package unnamed;

/** Stand-in for kotlinx.serialization.descriptors' buildSerialDescriptor (SerialDescriptorsKt): descriptors built by name and kind. */
public final class SerialDescriptors {
    private SerialDescriptors() {
    }

    /** A descriptor of the given kind without elements or type parameters' own elements. */
    public static SerialDescriptor buildDescriptor(String serialName, SerialKind kind, SerialDescriptor[] typeParameters) {
        if (serialName.trim().isEmpty()) {
            throw new IllegalArgumentException("Blank serial names are prohibited");
        }
        return new PrimitiveSerialDescriptor(serialName, kind);
    }
}
