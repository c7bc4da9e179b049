package unnamed;

/** Stand-in for kotlinx.serialization.descriptors' buildSerialDescriptor (SerialDescriptorsKt): descriptors built by name and kind. */
public final class SerialDescriptors {
    private SerialDescriptors() {
    }

    /** A descriptor of the given kind without elements (HookLogger.buildDescriptor with an empty builder). */
    public static SerialDescriptor buildDescriptor(String serialName, SerialKind kind, SerialDescriptor[] typeParameters) {
        return HookLogger.buildDescriptor(serialName, kind, typeParameters, builder -> kotlin.Unit.INSTANCE);
    }
}
